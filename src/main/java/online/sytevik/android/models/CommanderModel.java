/*
 * Serializable pairing of a commander name with a boxed selection flag; the accessors use
 * underscored names such as getCommander_name, while the fields are camel case.
 */
package online.sytevik.android.models;

import java.io.Serializable;

public class CommanderModel  implements Serializable {
    String commanderName;
    Boolean isSelected;

    /**
     * A null is_Selected is stored as is, so callers that unbox getIs_Selected must handle null.
     */
    public CommanderModel(String commander_name, Boolean is_Selected) {
        this.commanderName = commander_name;
        this.isSelected = is_Selected;
    }

    public String getCommander_name() {
        return commanderName;
    }
    public Boolean getIs_Selected() {
        return isSelected;
    }
    public void setCommander_name(String commander_name) {
        this.commanderName = commander_name;
    }
    public void setIs_Selected(Boolean is_Selected) {
        this.isSelected = is_Selected;
    }
}

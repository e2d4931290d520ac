/*
 * Serializable pairing of a report name and a boxed selection flag, exposed through underscored
 * accessor names such as getReport_name and getIs_Selected.
 */
package online.sytevik.android.models;

import java.io.Serializable;

public class ReportModel  implements Serializable {
    String reportName;
    Boolean isSelected;

    /**
     * Stores both arguments as given, including a null flag.
     */
    public ReportModel(String report_name, Boolean is_Selected) {
        this.reportName = report_name;
        this.isSelected = is_Selected;
    }
    public String getReport_name() {
        return reportName;
    }
    public Boolean getIs_Selected() {
        return isSelected;
    }
    public void setReport_name(String report_name) {
        this.reportName = report_name;
    }
    public void setIs_Selected(Boolean is_Selected) {
        this.isSelected = is_Selected;
    }
}

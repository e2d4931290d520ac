/*
 * Serializable type with no fields or methods of its own.
 */
package online.sytevik.android.models;

import java.io.Serializable;

public class OfflineQuestionModel implements Serializable {
}

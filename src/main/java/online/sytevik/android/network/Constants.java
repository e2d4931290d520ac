/*
 * Holds a shared string key, user_id, in a public, mutable static field.
 */
package online.sytevik.android.network;

public class Constants {


     public static String user_id = "user_id";
}

/*
 * A general object observer callback plus a nested player listener interface.
 */
package online.sytevik.android.util;

public interface CallBacks {
    void callbackObserver(Object o);

    interface playerCallBack{
        void onItemClickOnItem(Integer position);
        void onPlayingEnd();
    }
}

/*
 * Shows a yes/no confirmation dialog built from the fragment_reset_confirmation layout and reports
 * the choice to a ResetConfirmationListener. newInstance stores the listener and a confirm value
 * through setListener. onViewCreated then wires btn_yes and btn_no to that listener, so the caller
 * gets the value back in yes() and decides for itself whether to dismiss.
 */
package online.sytevik.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import online.sytevik.android.R;

public class ResetConfirmation extends DialogFragment {




    /**
     * Looked up by id in onViewCreated; if either id is missing from the layout, the catch there
     * ends setup and the buttons get no click handlers.
     */
    TextView yesButton, noButton;
    ResetConfirmationListener listener;
    /**
     * Handed back unchanged to listener.yes; it may be null.
     */
    String confirmValue;

    /**
     * Listener and value are held only in fields, not in arguments, so a fragment recreated by the
     * system has a null listener: no then just closes the dialog, and yes does nothing.
     */
    public static ResetConfirmation newInstance(ResetConfirmationListener listener ,String confirmValue) {
        ResetConfirmation f = new ResetConfirmation();
        f.setListener(listener,confirmValue);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reset_confirmation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            yesButton = view.findViewById(R.id.btn_yes);
            noButton = view.findViewById(R.id.btn_no);

            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a listener is set, closing is left to its no(); the dialog dismisses
                    // itself only when there is no listener.
                    if (listener != null) listener.no();
                    else dismiss();
                }
            });

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any dismissal is up to the listener's yes(); an exception it throws is
                    // printed and the dialog stays open.
                    try {
                        listener.yes(confirmValue);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Can be called again after creation to swap the listener and value; both click handlers read
     * these fields at click time, so the change takes effect at once.
     */
    public  void setListener(ResetConfirmationListener listener,String confirmValue){
        this.listener = listener;
        this.confirmValue = confirmValue;
    }
    public   interface ResetConfirmationListener{
        void  no();
        void  yes(String value);
    }
}

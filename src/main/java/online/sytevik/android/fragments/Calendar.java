/*
 * Inflates the fragment_calendar_v2 layout and adds no behaviour of its own; unlike the other
 * fragments here it extends the framework android.app.Fragment rather than the AndroidX one.
 */
package online.sytevik.android.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import online.sytevik.android.R;

public class Calendar extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar_v2, container, false);
    }
}

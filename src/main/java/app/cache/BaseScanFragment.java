/*
 * Abstract Fragment base whose onCreate restores state through the superclass, then asks for the
 * host activity.
 */
package app.cache;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BaseScanFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
    }

}

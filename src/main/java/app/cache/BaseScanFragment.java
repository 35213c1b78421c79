package app.cache;

import android.os.Bundle;

import androidx.fragment.app.D_2;

/**
 * Abstract base; onCreate passes the saved state to the superclass first.
 */
public abstract class BaseScanFragment extends D_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
    }

}

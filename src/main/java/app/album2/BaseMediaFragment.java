package app.album2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/** Base of the picker's fragments: keeps the activity they are attached to. */
public abstract class BaseMediaFragment extends Fragment {
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivity = null;
    }
}

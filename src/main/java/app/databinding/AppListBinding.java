package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalravex.solution.phone.clean.R;

/**
 * View binding of the risky-app list (layout fragment_virus_list) of the antivirus scan.
 */
public final class AppListBinding {
    public final View root;
    public final View toolbar;
    public final View titleText;
    public final View recyclerView;
    public final View actionButton;

    public AppListBinding(View root, View toolbar, View titleText, View recyclerView, View actionButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    /** Inflates the list into the container without attaching it; the fragment manager does that. */
    public static AppListBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_virus_list, container, false);
        return new AppListBinding(root, root.findViewById(R.id.virus_toolbar), root.findViewById(R.id.virus_title),
                root.findViewById(R.id.virus_list), root.findViewById(R.id.virus_done_button));
    }
}

package app.elviza.ui;

import app.elviza.contract.RecycleBinContract;

import com.zalravex.solution.phone.clean.elviza.activity.RecycleBinActivityTQC;

/** Holds the recycle bin screen for its loader (DispatchTask 13) and its restore/delete tasks. */
public final class RecycleBinPresenter {
    public final RecycleBinContract contract;
    public final RecycleBinActivityTQC activity;

    public RecycleBinPresenter(RecycleBinContract contract, RecycleBinActivityTQC activity) {
        this.contract = contract;
        this.activity = activity;
    }
}

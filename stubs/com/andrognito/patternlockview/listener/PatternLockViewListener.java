// Stand-in for com.andrognito.patternlockview.listener.PatternLockViewListener (andrognito
// PatternLockView 1.0.0), not served by any registry here: the callbacks of one drawing.
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {
    void onStarted();

    void onProgress(List<PatternLockView.Dot> progressPattern);

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}

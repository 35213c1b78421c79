/*
 * A numeric keypad view that inflates ten digit keys and a delete key and handles every tap in
 * onClick, driving a PIN-entry activity directly. A digit tap appends to the activity's input
 * buffer and fills one dot in its PIN view. Every fourth digit increments stage and checks the
 * buffer against the activity's target mode: mode 3 verifies the saved password, while modes 0 and
 * 1 take a new PIN and then ask for it again to confirm. A delete tap removes the last buffered
 * digit and one filled dot. setInputListener must be given that activity before taps change
 * anything.
 */
package com.zalravex.solution.phone.clean.elviza.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.NumberInputListener;

import storage.PasswordPrefs;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.elviza.activity.ElviZaPassWordSetActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;

public final class NumberInputBoardTQC extends TableLayout implements View.OnClickListener {
    /**
     * When true, each tap ends with a haptic feedback call, even when no listener is set. The only
     * tap that skips it is a delete with no digits typed.
     */
    public boolean hapticFeedbackEnabled;


    /**
     * Typed as the interface, but onClick casts it to ElviZaPassWordSetActivityTQC and reads and
     * writes that activity's fields. While it is null, digit and delete taps only give haptic
     * feedback.
     */
    public NumberInputListener inputListener;

    public final void setEnableHapticFeedback(boolean enableHaptic) {
        this.hapticFeedbackEnabled = enableHaptic;
    }

    public final void setInputListener(NumberInputListener listener) {
        this.inputListener = listener;
    }


    public NumberInputBoardTQC(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.setWeightSum((float) 4);
        // Inflating with attachToRoot true makes the keys children of this board, so the
        // findViewById calls below find them. This board is the one click handler for all eleven
        // keys.
        LayoutInflater.from(context).inflate(R.layout.lytnumberinput_input_board, this, true);
        View var10000 = this.findViewById(R.id.one);
        var10000.setOnClickListener(this);
        var10000 = this.findViewById(R.id.two);
        var10000.setOnClickListener(this);
        var10000 = this.findViewById(R.id.three);
        var10000.setOnClickListener(this);
        var10000 = this.findViewById(R.id.four);
        var10000.setOnClickListener(this);
        var10000 = this.findViewById(R.id.five);
        var10000.setOnClickListener(this);
        var10000 = this.findViewById(R.id.six);
        var10000.setOnClickListener(this);
        var10000 = this.findViewById(R.id.seven);
        var10000.setOnClickListener(this);
        var10000 = this.findViewById(R.id.eight);
        var10000.setOnClickListener(this);
        var10000 = this.findViewById(R.id.nine);
        var10000.setOnClickListener(this);
        var10000 = this.findViewById(R.id.zero);
        var10000.setOnClickListener(this);
        var10000 = this.findViewById(R.id.delete);
        var10000.setOnClickListener(this);
    }


    /**
     * Counts completed four-digit groups and is never reset here. In modes 0 and 1, a value of 1
     * means the first entry and 2 or more means confirmation.
     */
    public int stage;


    /**
     * Digits typed in the current group. It stays between 0 and 3 between taps because it drops
     * back to 0 on reaching 4.
     */
    public int digitsEntered;

    public void onClick(View v) {
        // Only views tagged "number_button" count as digits. Any other key takes the delete
        // branch.
        if ("number_button".equals(v.getTag())) {
            int var10000 = v.getId();
            // No branch matches R.id.zero, so the zero key keeps this default and types 0.
            int viewInt = 0;
            if (var10000 == R.id.one) {
                viewInt = 1;
            } else if (var10000 == R.id.two) {
                viewInt = 2;
            } else if (var10000 == R.id.three) {
                viewInt = 3;
            } else if (var10000 == R.id.four) {
                viewInt = 4;
            } else if (var10000 == R.id.five) {
                viewInt = 5;
            } else if (var10000 == R.id.six) {
                viewInt = 6;
            } else if (var10000 == R.id.seven) {
                viewInt = 7;
            } else if (var10000 == R.id.eight) {
                viewInt = 8;
            } else if (var10000 == R.id.nine) {
                viewInt = 9;
            }

            if (this.inputListener != null) {
                // Precondition: the listener must be a ElviZaPassWordSetActivityTQC, or this
                // cast throws ClassCastException.
                ElviZaPassWordSetActivityTQC activity = (ElviZaPassWordSetActivityTQC) this.inputListener;
                activity.inputBuffer.append(viewInt);
                PinViewTQC pinView = activity.pinView;
                // After an error display, the first new digit clears all filled dots before
                // counting itself.
                if (pinView.selected) {
                    pinView.filledCount = 0;
                    pinView.postInvalidate();
                    pinView.selected = false;
                    pinView.postInvalidate();
                }
                int filled = pinView.filledCount;
                // The dot count stops at pinCount, but the buffer keeps growing.
                if (filled < pinView.pinCount) {
                    pinView.filledCount = filled + 1;
                    pinView.postInvalidate();
                }
                ++this.digitsEntered;
                // For example, after taps 1, 2, 3, 4 this counter is 4. Stage goes from 0 to 1 and
                // the counter restarts for the next group.
                if (this.digitsEntered >= 4) {
                    ++this.stage;
                    this.digitsEntered = 0;
                    ElviZaPassWordSetActivityTQC target = (ElviZaPassWordSetActivityTQC) this.inputListener;
                    int mode = target.target;
                    Log.d("XXXX", "sKeyTarget 1: " + target.target);
                    StringBuilder pinBuilder = target.inputBuffer;
                    // modes 0 and 1 set a new PIN, mode 3 checks the saved one
                    if (mode != 0 && mode != 1) {
                        if (mode == 3) {
                            // Compares against password slot 1. A match opens the hide activity
                            // and closes this one.
                            if (TextUtils.equals(pinBuilder.toString(), PasswordPrefs.getPassword(target, 1))) {
                                target.startActivity(new Intent(target, PhotoTQCHideActivityTQC.class));
                                target.finish();
                            } else {
                                // On a mismatch the buffer is emptied, and digitsEntered is
                                // already 0. The dots stay in the error state until the next digit
                                // or the reset scheduled 100 ms later.
                                TextView hintView = target.subtitleView;
                                hintView.setText(2131952435);
                                PinViewTQC targetPinView = target.pinView;
                                targetPinView.selected = true;
                                targetPinView.postInvalidate();
                                pinBuilder.delete(0, pinBuilder.length());
                                target.shake();
                                target.scheduleReset(100L);
                            }
                        }
                    } else if (this.stage == 1) {
                        // first entry: remember it and ask for confirmation
                        target.savedPassword = pinBuilder.toString();
                        // The screen switches to its confirm state. Clearing the dots and buffer
                        // makes the second entry start empty.
                        TextView titleView = target.titleView;
                        titleView.setText(2131951735);
                        TextView hintView = target.subtitleView;
                        hintView.setText(2131951734);
                        PinViewTQC targetPinView = target.pinView;
                        targetPinView.filledCount = 0;
                        targetPinView.postInvalidate();
                        pinBuilder.delete(0, pinBuilder.length());
                        View confirmView = target.forgotPasswordView;
                        confirmView.setVisibility(View.VISIBLE);
                        target.hasError = true;
                    } else if (this.stage >= 2) {
                        String pin = pinBuilder.toString();
                        // For example, first entry 1234 is kept in savedPassword. Typing 1234
                        // again saves it to slot 1, sets the completion flag in the "phoneclean"
                        // preferences and opens the hide activity. On a mismatch savedPassword
                        // stays, so each later group (stage 3, 4, …) is compared with that same
                        // first entry.
                        if (TextUtils.equals(target.savedPassword, pin)) {
                            target.passwordState = 1;
                            PasswordPrefs.savePassword(target, 1, pin);
                            target.getSharedPreferences("phoneclean", Context.MODE_PRIVATE).edit()
                                    .putBoolean("elviza_pwd_comple", true).apply();
                            if (target.target == 1) {
                                // The toast appears only when the target mode is 1.
                                Toast.makeText(target, 2131952357, Toast.LENGTH_SHORT).show();
                            }
                            int launchCount = PhotoTQCHideActivityTQC.TRASH_PAGE_INDEX;
                            target.startActivity(new Intent(target, PhotoTQCHideActivityTQC.class));
                            // -1 is the value of Activity.RESULT_OK.
                            target.setResult(-1);
                            target.finish();
                        } else {
                            TextView hintView = target.subtitleView;
                            hintView.setText(2131952435);
                            PinViewTQC targetPinView = target.pinView;
                            targetPinView.selected = true;
                            targetPinView.postInvalidate();
                            pinBuilder.delete(0, pinBuilder.length());
                            target.shake();
                            target.scheduleReset(100L);
                        }
                    }
                }
            }
        } else if (this.inputListener != null) {
            // Delete does nothing when no digit of the current group has been typed. This stops it
            // from reaching back into a finished group and keeps digitsEntered from going
            // negative.
            if (this.digitsEntered <= 0) {
                return;
            }

            ElviZaPassWordSetActivityTQC activity = (ElviZaPassWordSetActivityTQC) this.inputListener;
            StringBuilder pinBuilder = activity.inputBuffer;
            if (pinBuilder.length() > 0) {
                pinBuilder.deleteCharAt(pinBuilder.length() - 1);
                PinViewTQC pinView = activity.pinView;
                // While the error display is on, the dot count is left alone even though a
                // buffered digit is removed.
                if (!pinView.selected) {
                    int filled = pinView.filledCount;
                    if (filled > 0) {
                        pinView.filledCount = filled - 1;
                        pinView.postInvalidate();
                    }
                }
            }
            // The counter goes down even if the buffer was already empty.
            --this.digitsEntered;
        }

        // Runs after either branch; only the early return above skips it.
        if (this.hapticFeedbackEnabled) {
            this.performHapticFeedback(1, 2 | 1);
        }

    }
}

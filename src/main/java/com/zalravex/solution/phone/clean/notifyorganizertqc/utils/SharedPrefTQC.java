/*
 * Reads and writes string lists in the private "sal_pref" preferences file by storing each list as
 * one comma-joined string. Companion.getInstance lazily builds one shared SharedPrefTQC whose
 * prefs field opens that file through the application object. getListString and putListString
 * instead open the file through the Context they are given. The static getListString forwards to
 * the companion, so Java callers need no companion reference.
 */
package com.zalravex.solution.phone.clean.notifyorganizertqc.utils;

import x8.h_2;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class SharedPrefTQC {
    public static final Companion companion = new Companion();
    public static SharedPrefTQC instance;
    public final SharedPreferences prefs;

    public SharedPrefTQC() {
        // Taken from the application's static field, so that field must be set before the first
        // getInstance call.
        PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
        SharedPreferences prefs = application.getSharedPreferences("sal_pref", Context.MODE_PRIVATE);
        h_2.g(prefs, "getSharedPreferences(...)");
        this.prefs = prefs;
    }

    @Keep
    public static final List<String> getListString(Context context, String key) {
        return companion.getListString(context, key);
    }

    public static final class Companion {
        /**
         * Synchronized, so two threads making the first call cannot each build their own instance.
         */
        public final synchronized SharedPrefTQC getInstance() {
            if (SharedPrefTQC.instance == null) {
                SharedPrefTQC.instance = new SharedPrefTQC();
            }
            SharedPrefTQC instance = SharedPrefTQC.instance;
            h_2.e(instance);
            return instance;
        }

        @Keep
        public final List<String> getListString(Context context, String key) {
            List todoList;
            h_2.h(context, "context");
            // A missing key skips parsing and returns the empty list instead of null.
            String string = context.getSharedPreferences("sal_pref", Context.MODE_PRIVATE).getString(key, (String) null);
            if (string != null) {
                // The stored value is a comma-separated list
                String[] strArr = {","};
                String str = strArr[0];
                if (str.length() == 0) {
                    todoList = StringsKt.split(string, strArr, false, 0);
                } else {
                    // Splits by finding each comma in turn: "a,,b" gives ["a", "", "b"] and "a,"
                    // gives ["a", ""]. Text with no comma becomes a one-item list, so a stored
                    // empty string reads back as [""].
                    int index = StringsKt.indexOf(string, str, 0, false);
                    if (index != -1) {
                        ArrayList result = new ArrayList<>(10);
                        int startIndex = 0;
                        do {
                            result.add(string.subSequence(startIndex, index).toString());
                            // Moves past the one-character separator to where the next item
                            // starts.
                            startIndex = str.length() + index;
                            index = StringsKt.indexOf(string, str, startIndex, false);
                        } while (index != -1);
                        // The text after the last comma is always added, even when it is empty.
                        result.add(string.subSequence(startIndex, string.length()).toString());
                        todoList = result;
                    } else {
                        todoList = CollectionsKt.listOf(string.toString());
                    }
                }
            } else {
                todoList = CollectionsKt.emptyList();
            }
            return todoList;
        }

        @Keep
        public final void putListString(Context context, String key, List<String> list) {
            h_2.h(context, "context");
            // Items are joined with ",", so an item that itself contains a comma reads back as
            // several items. A null list stores null, which removes the key, and later reads
            // return the empty list.
            String value = list != null ? CollectionsKt.joinToString((Iterable) list, ",", "", "", -1, "...", null) : null;
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the caller gets no result or error back.
            context.getSharedPreferences("sal_pref", Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }
}

package com.torvavia.meet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The launched MainActivity's screen as a person uses it: read the texts, tap by text or tag, type into tagged fields. */
final class Screen {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    Screen() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until done holds (the app's calls to the server finish on other threads). */
    void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
        assertTrue("screen: " + texts(), done.getAsBoolean());
    }

    static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    View root() {
        return activity.getWindow().getDecorView();
    }

    /** The texts on screen, fields left out, in order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : views(root)) {
            if (v instanceof TextView && !(v instanceof EditText)) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    List<String> texts() {
        return texts(root());
    }

    boolean shows(String text) {
        return texts().contains(text);
    }

    void awaitText(String text) {
        await(() -> shows(text));
    }

    View tagged(String tag) {
        View v = root().findViewWithTag(tag);
        assertNotNull(tag + " in " + texts(), v);
        return v;
    }

    /** Taps the first text on screen equal to text (a text in a button taps the button). */
    void tap(String text) {
        tapIn(root(), text);
    }

    void tapIn(View within, String text) {
        for (View v : views(within)) {
            if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().equals(text)) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts());
    }

    void tapTag(String tag) {
        tagged(tag).performClick();
        idle();
    }

    void type(String tag, String text) {
        ((EditText) tagged(tag)).setText(text);
        idle();
    }

    void signIn(String email, String password) {
        type("meet.email", email);
        type("meet.password", password);
        tap("Sign in");
        awaitText("Meetings");
    }
}

/*
 * Maps a float range onto the integer progress. setRange sets max and progress from a minimum,
 * maximum, step and value. Each progress change, from the user or from code, reaches the listener
 * as a float.
 */
package util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.function.Consumer;

/**
 * A seek bar over an item's range: position p stands for minValue + p * step.
 */
public class TwoLineSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    private float minValue;
    private float step;
    private Consumer<Float> listener;

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public void setRange(float minValue, float maxValue, float step, float value) {
        this.minValue = minValue;
        this.step = step;
        // A range of 0..1 in 0.01 steps gives max round(1 / 0.01) = 100, and value 0.5 then gives
        // progress 50. Max is set first so the new progress is not clamped to the old max.
        setMax(Math.round((maxValue - minValue) / step));
        setProgress(Math.round((value - minValue) / step));
    }

    public void setOnValueChangeListener(Consumer<Float> listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so setProgress and setRange also reach the listener.
        if (listener != null) listener.accept(minValue + progress * step);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * Custom view that draws a circular rim and, over it, either a 100-degree arc turning at spinSpeed
 * degrees per second or an arc sized to the progress. Both modes animate from the time elapsed
 * since the last frame. onDraw computes the step, then advances the angle or moves shownProgress
 * toward progress, and calls invalidate again until nothing is left to change. spin, setProgress
 * and setInstantProgress switch between the modes.
 */
package com.android.enterprisejobs.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with a bar that spins round it, or shows a progress from 0 to 1 (CustomAlertDialog's
 * R.id.progressWheel, driven by ProgressRingBinder).
 */
public class ProgressRingView extends View {

	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int circleRadius = 40;
	private int barWidth = 4;
	private int rimWidth = 4;
	private int barColor = 0xFF5F9FE0;
	private int rimColor = 0x22000000;
	/** Degrees per second while spinning. */
	private float spinSpeed = 230f;
	private float progress;
	/**
	 * The progress currently drawn; it trails progress and catches up in onDraw.
	 */
	private float shownProgress;
	private boolean spinning;
	private float angle;
	private long lastTime;

	public ProgressRingView(Context context) {
		super(context);
	}

	public ProgressRingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void spin() {
		// Resetting the clock makes the first frame step from now rather than from the last frame
		// drawn, so the bar does not jump.
		lastTime = System.currentTimeMillis();
		spinning = true;
		invalidate();
	}

	public void stopSpinning() {
		spinning = false;
		invalidate();
	}

	public boolean isSpinning() {
		return spinning;
	}

	/** Stops spinning and moves the bar towards the progress (0..1) frame by frame. */
	public void setProgress(float progress) {
		spinning = false;
		// Capped at 1: a value of 1.5 is stored as 1, a full ring.
		this.progress = Math.min(1f, progress);
		lastTime = System.currentTimeMillis();
		invalidate();
	}

	/** Stops spinning and shows the progress at once. */
	public void setInstantProgress(float progress) {
		setProgress(progress);
		shownProgress = this.progress;
	}

	public float getProgress() {
		return progress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		long now = System.currentTimeMillis();
		// Elapsed time times speed: 50 ms at 230 degrees per second gives a step of 11.5 degrees.
		float step = (now - lastTime) / 1000f * spinSpeed;
		lastTime = now;
		// The ring fits inside the view with room for the rim. In a 100x100 view the centre is 50,
		// and 50 - 4 = 46, so the radius stays 40.
		float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(circleRadius, Math.min(cx, cy) - rimWidth);
		oval.set(cx - r, cy - r, cx + r, cy + r);
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(rimWidth);
		rimPaint.setColor(rimColor);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(barWidth);
		barPaint.setColor(barColor);
		canvas.drawArc(oval, 0, 360, false, rimPaint);
		if (spinning) {
			angle = (angle + step) % 360;
			// Starting at angle - 90 puts angle 0 at the top of the ring.
			canvas.drawArc(oval, angle - 90, 100, false, barPaint);
			invalidate();
		} else {
			if (shownProgress != progress) {
				// Progress moves by the step as a fraction of a turn, 11.5 / 360 ≈ 0.032 per
				// frame, and never passes the target.
				shownProgress = shownProgress < progress ? Math.min(progress, shownProgress + step / 360f) : Math.max(progress, shownProgress - step / 360f);
				invalidate();
			}
			canvas.drawArc(oval, -90, shownProgress * 360, false, barPaint);
		}
	}

	public float getSpinSpeed() {
		return spinSpeed;
	}

	public void setSpinSpeed(float spinSpeed) {
		this.spinSpeed = spinSpeed;
	}

	public int getBarWidth() {
		return barWidth;
	}

	public void setBarWidth(int barWidth) {
		this.barWidth = barWidth;
		invalidate();
	}

	public int getBarColor() {
		return barColor;
	}

	public void setBarColor(int barColor) {
		this.barColor = barColor;
		invalidate();
	}

	public int getRimWidth() {
		return rimWidth;
	}

	public void setRimWidth(int rimWidth) {
		this.rimWidth = rimWidth;
		invalidate();
	}

	public int getRimColor() {
		return rimColor;
	}

	public void setRimColor(int rimColor) {
		this.rimColor = rimColor;
		invalidate();
	}

	public int getCircleRadius() {
		return circleRadius;
	}

	public void setCircleRadius(int circleRadius) {
		this.circleRadius = circleRadius;
		invalidate();
	}
}

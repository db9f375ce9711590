/*
 * Holds one set of ring settings (running state, speed, bar and rim widths and colours, progress,
 * radius) and pushes them onto a ProgressRingView. attach stores the view and calls sync at once.
 * sync reads each property back from the view and calls the matching setter only where the stored
 * value differs. A null view is allowed; sync then changes nothing until a non-null view is
 * attached.
 */
package com.android.enterprisejobs.common;

public class ProgressRingBinder {

    private ProgressRingView spinner; // The spinner to be bound

    private boolean spinning;

    private float spinSpeed;

    private int barWidth;

    private boolean animateProgress;

    private float progress;

    private int circleRadius;

    private int rimWidth;

    private int rimColor;

    private int barColor;

    /**
     * 更新ring属性状态到绑定视图中。
     */
      private void sync() {
        if (spinner != null) {
            // Update running state
            if (!spinning && spinner.isSpinning()) {
            	spinner.stopSpinning();
            } else if (spinning && !spinner.isSpinning()) {
            	spinner.spin();
            }
            
            // The floats are compared with !=, so even a tiny difference, such as 230.0 against
            // 230.0001, still triggers setSpinSpeed.
            if (spinSpeed != spinner.getSpinSpeed()) {
            	spinner.setSpinSpeed(spinSpeed);
            }

            if (barWidth != spinner.getBarWidth()) {
            	spinner.setBarWidth(barWidth);
            }
            
            if (barColor != spinner.getBarColor()) {
            	spinner.setBarColor(barColor);
            }
            
            if (rimWidth != spinner.getRimWidth()) {
            	spinner.setRimWidth(rimWidth);
            }
            
            if (rimColor != spinner.getRimColor()) {
            	spinner.setRimColor(rimColor);
            }
            
            if (progress != spinner.getProgress()) {
                // When animateProgress is true the bar moves to the progress frame by frame, and when
                // it is false the progress is set instantly.
                if (animateProgress){
                	spinner.setProgress(progress);}
                else{
                	spinner.setInstantProgress(progress);
                }
            }
            
            if (circleRadius != spinner.getCircleRadius()) {
            	spinner.setCircleRadius(circleRadius);
            }
            
        }
    }
    
    /**
     * 角轮绑定到这个描述上，如果角轮存在，会同步状态。
     * 
     * @param spinner
     *            角轮绑定在这个描述，可能为空。
     */
    public void attach(ProgressRingView spinner) {
        // Replaces any earlier binding; the old view keeps whatever state it had last.
        this.spinner = spinner;
        sync();
    }

}

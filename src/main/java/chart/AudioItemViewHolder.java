package chart;

/**
 * One point of the battery history chart: the record's time and charge mode, and where
 * DrawLineChartTQC places it on the canvas (x from the minute of the day, y from the level).
 */
public final class AudioItemViewHolder {
    public long time;
    public int mode;
    public float x;
    public float y;
}

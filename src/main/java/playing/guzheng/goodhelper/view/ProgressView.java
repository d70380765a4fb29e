/*
 * Draws a horizontal progress bar as a filled rectangle whose right edge sits at the given
 * percentage of the view's width. onSizeChanged records the size, and setProgress stores the value
 * and requests a redraw. onDraw then fills from the left edge with the stored paint, which is red
 * by default and can be changed through setColor.
 */
package playing.guzheng.goodhelper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ProgressView extends View {

    private Paint paint;

    private int width;

    private int height;

    private int progress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        // With the paint's default fill style the rectangle is filled, so this stroke width does
        // not change the bar's size.
        paint.setStrokeWidth(10);// 设置线宽度
        paint.setColor(Color.RED);  // 设置画笔颜色
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Multiplying before dividing keeps integer precision: width 720 at progress 37 gives 720
        // * 37 / 100 = 266 pixels.
        canvas.drawRect(0, 0, width * progress / 100, height, paint);

        super.onDraw(canvas);
    }

    /**
     * 获取视图宽高
     *
     * @param w    当前宽高
     * @param h
     * @param oldw 旧的宽高
     * @param oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate schedules a fresh onDraw so the new width appears on the next frame, and it
        // must be called on the UI thread.
        this.invalidate();
    }
}

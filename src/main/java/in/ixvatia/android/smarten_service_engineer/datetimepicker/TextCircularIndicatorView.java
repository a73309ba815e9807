/*
 * Draws a filled circle centred in the view behind its own text. The circle's colour comes from
 * the first attribute of its styleable, or defaults to opaque blue 0xFF0000FF. init sets up the
 * paint once, and onDraw paints the circle before the text view draws its text on top. The content
 * description is the view's text.
 */
package in.ixvatia.android.smarten_service_engineer.datetimepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import in.ixvatia.android.smarten_service_engineer.R;

/**
 * A simple view for rendering a circular background with text inside
 */
public class TextCircularIndicatorView extends AppCompatTextView {

    private Paint mCirclePaint = new Paint();
    private int mCircleColor = 0xFF0000FF;


    public TextCircularIndicatorView( Context context ) {
        this( context, null );
    }

    public TextCircularIndicatorView( Context context, AttributeSet attrs ) {
        this( context, attrs, 0 );
    }

    public TextCircularIndicatorView( Context context, AttributeSet attrs, int defStyle ) {
        super( context, attrs, defStyle );
        init( attrs );
    }

    private void init( AttributeSet attrs ) {
        if ( attrs != null ) {
            TypedArray a = getContext().obtainStyledAttributes( attrs, R.styleable.TextCircularIndicatorView );
            // Index 0 is the first attribute listed in the styleable. If that attribute is absent,
            // the current default colour is kept.
            setCircleColor( a.getColor( 0, mCircleColor ) );
            a.recycle();
        }


        mCirclePaint.setFakeBoldText( true );
        mCirclePaint.setAntiAlias( true );
        mCirclePaint.setColor( mCircleColor );
        mCirclePaint.setTextAlign( Paint.Align.CENTER );
        mCirclePaint.setStyle( Paint.Style.FILL );
    }

    @Override
    public CharSequence getContentDescription() {
        return getText();
    }

    @Override
    public void onDraw( Canvas canvas ) {
        final int width = getWidth();
        final int height = getHeight();
        // The radius is half the shorter side. For a 100 by 60 view the radius is 30, so the
        // circle touches the top and bottom edges.
        int circleRadius = Math.min( width, height ) / 2;
        canvas.drawCircle( width / 2, height / 2, circleRadius, mCirclePaint );
        super.onDraw(canvas);
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleColor( int circleColor ) {
        mCircleColor = circleColor;
    }
}

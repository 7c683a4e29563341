/*
 * Holds eight objects for a calendar UI, filled by one of two constructors. The Context
 * constructor resolves the Material calendar style, builds seven item styles for day and year
 * cells plus a Paint in the range fill color, then recycles the attribute array. The other
 * constructor stores eight views of a calendar layout. The field names match the view constructor;
 * after the style constructor the same fields hold the styles and the Paint, so a reader must know
 * which constructor built the instance.
 */
package ui.bindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.CalendarItemStyle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.tabs.TabLayout;

public final class CalendarBinding {
    public final Object scrollView;
    public final Object tabLayout;
    public final Object titleText;
    public final Object subtitleText;
    public final Object dateText;
    public final Object previousButton;
    public final Object nextButton;
    public final Object pager;

    public CalendarBinding(Context context) {
        // The indexes below are positions in R.styleable.MaterialCalendar. getResourceId
        // returns 0 when an attribute is unset.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
        // scrollView, tabLayout, titleText and subtitleText receive the day, invalid-day,
        // selected-day and today styles in that order.
        this.scrollView = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.tabLayout = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.titleText = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.subtitleText = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        // dateText, previousButton and nextButton receive the year, selected-year and current-year
        // styles.
        this.dateText = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.previousButton = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.nextButton = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.pager = paint;
        // Only the default color of the state list is used, so per-state colors are dropped.
        paint.setColor(colorStateList.getDefaultColor());
        // Recycled last, after every attribute has been read.
        obtainStyledAttributes.recycle();
    }

    /**
     * Argument order differs from field order: the fourth argument goes to previousButton, the
     * fifth to tabLayout and the sixth to dateText.
     */
    public CalendarBinding(ScrollView scrollView, TextView textView, TextView textView2, ImageButton imageButton, TabLayout tabLayout, TextView textView3, ImageButton imageButton2, ViewPager2 viewPager2) {
        this.scrollView = scrollView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.previousButton = imageButton;
        this.tabLayout = tabLayout;
        this.dateText = textView3;
        this.nextButton = imageButton2;
        this.pager = viewPager2;
    }
}

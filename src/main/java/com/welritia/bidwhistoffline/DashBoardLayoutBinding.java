/*
 * Binds the dashboard reward layout. It finds the layout's views by id once, hands selected ones
 * to the base holder, and tracks whether a rebind is pending with a dirty-flag word. No bindable
 * fields are observed, so executeBindings only clears the flag.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public final class DashBoardLayoutBinding
        extends CardViewHolder4
{
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots run from 1 to 42, and
     * slot 0, which has no id entry, is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Nonzero means bindings are pending. -1 marks a fresh binding, invalidateAll sets it to 1,
     * and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static
    {
        viewIdIndex.put(R.id.tvTittle, 1);
        viewIdIndex.put(R.id.userchips, 2);
        viewIdIndex.put(R.id.ic_coin, 3);
        viewIdIndex.put(R.id.close, 4);
        viewIdIndex.put(R.id.header, 5);
        viewIdIndex.put(R.id.hori_scroll, 6);
        viewIdIndex.put(R.id.ivmiddlemain1, 7);
        viewIdIndex.put(R.id.ivmiddlemain2, 8);
        viewIdIndex.put(R.id.ivmiddlemain3, 9);
        viewIdIndex.put(R.id.ivmiddlemain4, 10);
        viewIdIndex.put(R.id.ivmiddlemain5, 11);
        viewIdIndex.put(R.id.ivmiddlemain6, 12);
        viewIdIndex.put(R.id.ivmiddlemain7, 13);
        viewIdIndex.put(R.id.tvday1, 14);
        viewIdIndex.put(R.id.tvday2, 15);
        viewIdIndex.put(R.id.tvday3, 16);
        viewIdIndex.put(R.id.tvday4, 17);
        viewIdIndex.put(R.id.tvday5, 18);
        viewIdIndex.put(R.id.tvday6, 19);
        viewIdIndex.put(R.id.tvday7, 20);
        viewIdIndex.put(R.id.tvinnerchip1, 21);
        viewIdIndex.put(R.id.tvinnerchip2, 22);
        viewIdIndex.put(R.id.tvinnerchip3, 23);
        viewIdIndex.put(R.id.tvinnerchip4, 24);
        viewIdIndex.put(R.id.tvinnerchip5, 25);
        viewIdIndex.put(R.id.tvinnerchip6, 26);
        viewIdIndex.put(R.id.tvinnerchip7, 27);
        viewIdIndex.put(R.id.ivCollect1, 28);
        viewIdIndex.put(R.id.ivCollect2, 29);
        viewIdIndex.put(R.id.ivCollect3, 30);
        viewIdIndex.put(R.id.ivCollect4, 31);
        viewIdIndex.put(R.id.ivCollect5, 32);
        viewIdIndex.put(R.id.ivCollect6, 33);
        viewIdIndex.put(R.id.ivCollect7, 34);
        viewIdIndex.put(R.id.btncollect, 35);
        viewIdIndex.put(R.id.collect, 36);
        viewIdIndex.put(R.id.watch_video_grp, 37);
        viewIdIndex.put(R.id.txt_or, 38);
        viewIdIndex.put(R.id.btncollectVideo, 39);
        viewIdIndex.put(R.id.v_collect, 40);
        viewIdIndex.put(R.id.coin_frame, 41);
        viewIdIndex.put(R.id.screen_view, 42);
    }

    public DashBoardLayoutBinding(View view)
    {
        // 43 is the slot count, one more than the highest index, 42, in viewIdIndex.
        this(view, BaseViewHolder.mapBindings(view, 43, null, viewIdIndex));
    }

    private DashBoardLayoutBinding(View view, Object[] os)
    {
        // Each slot is cast to the type the base class expects, so a layout whose view under that
        // id has another type fails here with ClassCastException.
        super(null, view, (MagicTextView) os[35], (FrameLayout) os[41], (View) os[36], (ImageView) os[3], (ConstraintLayout) os[0], (View) os[42], (MagicTextView) os[2], (View) os[40]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, int paramInt2, DataBindingListener paramDataBindingListener)
    {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs outside the lock, after the flag is set, so the rebind it schedules
        // sees the pending state.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}

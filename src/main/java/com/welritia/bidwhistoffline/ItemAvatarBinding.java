/*
 * Data binding for an avatar item layout. The constructor maps the layout's views into a six-slot
 * array, keeps slot 1 as the bound text view, and schedules a full rebind. Dirty bits are guarded
 * by the object's lock. executeBindings reads and clears them in one step, and when the
 * full-rebind bit is set it attaches the click callback to that text view. Changes to the observed
 * BindingClass set only bit 1.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.BindingClass;
import com.utils.MagicTextView;

public final class ItemAvatarBinding extends ViewWrapper implements BindingCallbacks {

    /**
     * Starts at -1 so that every bit reads as dirty until invalidateAll replaces the value with 4.
     */
    public long dirtyFlags = -1L;
    
    /**
     * Maps view ids to binding-array slots; slots 0 and 1 are not listed here, and the constructor
     * reads them as the root ConstraintLayout and the bound text view.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.back_frm, 2);
        viewIndexMap.put(R.id.title, 3);
        viewIndexMap.put(R.id.txt_msg, 4);
        viewIndexMap.put(R.id.avatr_recycler, 5);
    }

    public final ClickCallback clickCallback;
    
    public ItemAvatarBinding(View view) {
        // The array has six slots, indexes 0 to 5, which match the reads in the private
        // constructor.
        this(view, BaseViewHolder.mapBindings(view, 6, null, viewIndexMap));
    }
    
    private ItemAvatarBinding(View root,Object[] bindings) {
        super(null,root,(MagicTextView)bindings[1]);
        RecyclerView recyclerView = (RecyclerView)bindings[5];
        MagicTextView frmBack = (MagicTextView)bindings[2];
        MagicTextView title = (MagicTextView)bindings[3];
        MagicTextView txtMsg = (MagicTextView)bindings[4];
        ((MagicTextView)this.view).setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings can attach it.
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId,int fieldId,DataBindingListener observable) {
        // Only local field 0, the observed BindingClass, is tracked, and any other local id
        // returns false.
        if(localFieldId != 0)
            return false;
        
        final BindingClass autoBindData = (BindingClass)observable;
        // Field id 0 ORs in bit 1 and returns true to report the change; any other field id
        // reports no change.
        if(fieldId == 0) {
            synchronized (this) {this.dirtyFlags = this.dirtyFlags | 1L;}
            return true;
        }
        
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtySnapshot;
        synchronized(this) {
            // The snapshot and the reset happen in one locked block, so a change that arrives
            // during binding stays recorded for the next pass.
            dirtySnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        // Bit 4 comes from invalidateAll or the initial -1, so field changes alone never reattach
        // the listener.
        if((4L & dirtySnapshot) != 0L)
            ((MagicTextView)this.view).setOnClickListener(this.clickCallback);
    }
    
    @Override
    public final void invalidateAll() {
        // Assigns the value rather than ORing it in, so any pending field bit is dropped, and bit
        // 4 alone triggers the listener attach.
        synchronized(this) {this.dirtyFlags = 4L;}
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {return dirtyFlags != 0L;}
    }

}

/*
 * Grid adapter for the quest list, where each row shows a task name, progress text with counts, a
 * progress bar, a chip reward and claim buttons. The constructor copies parallel arrays indexed by
 * row position, and getView draws rows from these copies. bindItem reloads one task from the quest
 * or video store, redraws its visible row, and writes the fresh values back so later getView calls
 * agree. The viewHolder field points at the row last drawn or bound, and enableButtons and
 * disableButtons act on that row. Touch state for LongPressTouchListener and reward state for the
 * ad callback also live here.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.utils.MagicTextView;

import java.util.Arrays;

public final class QuestAdapter extends BaseAdapter {

    public QuestViewHolder viewHolder;
    public final Activity context;
    public final LayoutInflater inflater;
    public final SoundPoolManager manager;


    /**
     * Per row: when true, the progress bar and claim group are hidden and the all-claimed text is
     * shown.
     */
    public boolean[] claimed;
    public final ActivityQuestAchivement activity;
    public final GameState buttonEffects = GameState.getInstance(); // button press effects
    public final GameState videoEffects = GameState.getInstance();
    /**
     * Reward per row; AfterAdShown grants twice this value.
     */
    public long[] chipsRewards;

    public String[] taskNames;

    public String[] progressTexts;

    public int[] taskIds;

    public int[] completedCounts;
    public int[] totalCounts;

    /**
     * Per row: when true, the claim buttons and line view are enabled at full alpha; otherwise
     * they are dimmed to 0.6 and disabled.
     */
    public boolean[] claimable;

    /**
     * AfterAdShown passes pendingId and pendingValue to bindItem and, in video mode, passes
     * pendingId and pendingTotal to the quest-win record.
     */
    public int pendingValue = 0;
    public int pendingId = 0;
    public int pendingTotal = 0;


    /**
     * Cancel flag for the current press: set when the finger leaves the bounds or the touch is
     * cancelled, and cleared on ACTION_DOWN.
     */
    public boolean pressed = false;
    /**
     * Elapsed realtime of the last release; touches within 1000 ms of it are ignored.
     */
    public long claimTimestamp = 0;

    /**
     * Set by OnRewardGranted; AfterAdShown credits the reward only if it is true.
     */
    public boolean rewardGranted = false;
    public Rect bounds;

    public final boolean videoMode;



    /**
     * Read by TouchDispatcher mode 0, which swallows every touch on the progress bar.
     */
    public static final int NO_SELECTION = 0;


    public final CallbackDispatcher2 questStore;
    public final DispatchHolder videoStore;


    /**
     * activity and context are both the quest screen: activity reaches the grid binding, and
     * context supplies the inflater and string resources.
     */
    public QuestAdapter(ActivityQuestAchivement activity, long[] chips, String[] names, int[] taskIds, int[] tskcmpltes, int[] outofcmplt, boolean[] claimable, ActivityQuestAchivement context, boolean videoMode, boolean[] claimed, String[] completetasks)
    {

        this.activity  = activity;


        this.chipsRewards = new long[chips.length];
        this.taskNames = new String[names.length];

        this.progressTexts = new String[completetasks.length];
        this.taskIds = new int[taskIds.length];

        this.completedCounts = new int[tskcmpltes.length];
        this.totalCounts = new int[outofcmplt.length];
        this.claimable = new boolean[claimable.length];

        this.claimed = new boolean[claimed.length];

        // Arrays are cloned so that bindItem's writes do not change the caller's arrays. Every
        // array must be at least as long as taskIds, since getCount uses its length.
        this.chipsRewards = chips.clone();

        this.taskNames = names.clone();

        this.progressTexts = completetasks.clone();

        this.taskIds = taskIds.clone();

        this.completedCounts = tskcmpltes.clone();
        this.totalCounts = outofcmplt.clone();
        this.claimable = claimable.clone();

        this.claimed = claimed.clone();

        this.videoMode = videoMode;
        this.questStore = new CallbackDispatcher2(28);
        this.videoStore = new DispatchHolder(27);



        this.context = context;
        // Inflater from the given context, used to inflate each new row in getView.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.manager = SoundPoolManager.getInstance();
    }



    /**
     * Reloads one task from the store matching videoMode and draws it into the row at index, as the
     * list shows it. It then updates the cached arrays at index so later getView calls redraw the
     * row the same way.
     */
    public void bindItem(int taskId, int index, boolean videoMode)
    {
        GridView rows = (GridView) this.activity.binding.questdata;
        // Only on-screen rows exist as children, so index must be visible. For example, first
        // visible 3 and index 5 read child 2; an off-screen index yields null here.
        this.viewHolder = (QuestViewHolder) rows.getChildAt(index - rows.getFirstVisiblePosition()).getTag();
        String taskCompleteText;
        String taskName;
        long reward;
        int totalCount,completedCount;
        boolean taskComplete;
        boolean taskExpired;
        // Video tasks come from DispatchHolder, others from CallbackDispatcher2; both supply the
        // reward, name, text, counts, a completion flag and an exhausted flag.
        if (videoMode)
        {

            //  ActionCallback
            {
                DispatchHolder store = videoStore;
                reward = store.getTaskReward(taskId);
                taskName = store.getTaskName(taskId);
                taskCompleteText = store.getTaskCompleteText(taskId);
                completedCount = store.getQuestProgressCapped(taskId);
                totalCount = store.getTaskTimeLimit(taskId);
                taskComplete = store.isTaskComplete(taskId);
                taskExpired = store.isTaskExpired(taskId);

            }
        }
        else
        {

            {
                // CallbackDispatcher2
                CallbackDispatcher2 store = questStore;
                reward = store.getTaskReward(taskId);
                taskName = store.getTaskName(taskId);
                taskCompleteText = store.getTaskCompleteMessage(taskId);
                completedCount = store.getClaimableCount(taskId);
                totalCount = store.getTaskTimeLimit(taskId);
                taskComplete = store.isTaskLevelReached(taskId);
                taskExpired = store.isTaskExhausted(taskId);

            }
        }


        this.viewHolder.taskNameView.setText(taskName);
        MagicTextView complTxt =this.viewHolder.completeView ;
        // For example, text Win with 3 done of 10 shows Win 3 Of 10, and the bar uses 10 as max
        // and 3 as progress.
        complTxt.setText(taskCompleteText+" "+completedCount+" Of "+totalCount);

        int count = totalCount;

        this.viewHolder.progressBar.setMax(count);
        this.viewHolder.progressBar.setProgress(completedCount);
        TextView chipsTxt =this.viewHolder.chipsView ;
        GameState2 state = GameState2.getInstance();
        long value = reward;
        String str1 = state.formatChips(value);
        chipsTxt.setText(str1);

        boolean claimed = taskExpired;
        SeekBar progressbar_seekbar = this.viewHolder.progressBar;
        Group frame = this.viewHolder.claimGroup;
        // An exhausted task replaces the counter text with the all-claimed string and hides its
        // bar and claim group.
        if (claimed)
        {
            progressbar_seekbar.setVisibility(View.GONE);
            this.viewHolder.completeView.setText(this.context.getApplicationContext().getResources().getString(R.string.all_are_claimed));
            frame.setVisibility(View.INVISIBLE);
        }
        else
        {

            progressbar_seekbar.setVisibility(View.VISIBLE);
            frame.setVisibility(View.VISIBLE);
        }

        boolean z3 = taskComplete;
        TextView claimBtn = this.viewHolder.claimVideoButton;
        // enableButtons and disableButtons act on viewHolder, the row at index.
        if (z3)
        {
           // enableButtons covers claimButton and the line view; the video claim button is set
           // here separately.
           enableButtons();

            claimBtn.setAlpha(1);
            claimBtn.setEnabled(true);
            claimBtn.setBackgroundResource(R.drawable.btn_quest_2x);
        }
        else
        {
            claimBtn.setAlpha(0.6f);
            claimBtn.setEnabled(false);
            claimBtn.setBackgroundResource(R.drawable.btn_quest_2x_dis);
            this.disableButtons();
        }



        // claimed receives the exhausted flag and claimable the completion flag.
        this.taskNames[index] = taskName;
        this.progressTexts[index] = taskCompleteText;
        this.totalCounts[index] = totalCount;
        this.chipsRewards[index] = value;
        this.completedCounts[index] = completedCount;
        this.claimable[index] = z3;
        this.claimed[index] = claimed;
    }



    @Override
    public int getCount()
    {
        // Row count follows taskIds; the other arrays are indexed by the same positions.
        return this.taskIds.length;
    }



    @Override
    public Object getItem(int index)
    {
        // Returns the position itself, boxed.
        return index;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent)
    {

        // When a recycled view is passed, this fresh holder is replaced by the view's tag below.
        viewHolder = new QuestViewHolder();

        QuestViewHolder holder;


        if(view == null)
        {
            holder = viewHolder;
            // Inflated without a parent; the holder is stored as the tag so recycled views skip
            // the lookups.
            view = this.inflater.inflate(R.layout.adapter_questdata, (ViewGroup)null);
            holder.taskNameView = view.findViewById(R.id.taskname);
            holder.claimGroup = view.findViewById(R.id.groupClaim);
            ImageView sampleImage = view.findViewById(R.id.imgsample);

            holder.lineView = view.findViewById(R.id.line);
            holder.completeView = view.findViewById(R.id.tvcomplete);
            ImageView questFrame = view.findViewById(R.id.quest_frm);

            holder.chipsView = view.findViewById(R.id.chips);
            holder.progressBar = view.findViewById(R.id.seekBar1);
            holder.claimButton = view.findViewById(R.id.btnclaim);
            holder.claimVideoButton = view.findViewById(R.id.btnclaimVideo);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (QuestViewHolder)view.getTag();
            holder = viewHolder;
        }


        holder.taskNameView.setText(this.taskNames[position]);

        TextView completeText = holder.completeView ;
        String complete = this.progressTexts[position];
        int compCnt =this.completedCounts[position] ;
        int totCnt =this.totalCounts[position] ;

        String textForCompleteCounter = complete+" "+compCnt+" Of "+totCnt;
        completeText.setText(textForCompleteCounter);

        holder.progressBar.setMax(this.totalCounts[position]);
        holder.progressBar.setProgress(this.completedCounts[position]);

        holder.progressBar.setClickable(false);

        // swallow touches so the progress bar cannot be dragged
        holder.progressBar.setOnTouchListener(new TouchDispatcher(0));


        holder.chipsView.setText(GameState2.getInstance().formatChips(this.chipsRewards[position]));
        // Uses the cached claimed flag rather than the store, so a row stays as bindItem last left
        // it.
        if(this.claimed[position])
        {
            holder.progressBar.setVisibility(View.GONE);
            holder.completeView.setText(this.context.getApplicationContext().getResources().getString(R.string.all_are_claimed));
            holder.claimGroup.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.claimGroup.setVisibility(View.VISIBLE);
        }

        boolean isClaimable = this.claimable[position];
        if(isClaimable)
        {
            enableButtons();
            holder.claimVideoButton.setAlpha(1);
            holder.claimVideoButton.setEnabled(true);
            holder.claimVideoButton.setBackgroundResource(R.drawable.btn_quest_2x);
        }
        else
        {
            holder.claimVideoButton.setAlpha(0.6f);
            holder.claimVideoButton.setEnabled(false);
            holder.claimVideoButton.setBackgroundResource(R.drawable.btn_quest_2x_dis);
            this.disableButtons();
        }

        // One listener per draw, shared by both claim buttons and carrying this row's position;
        // mode 0 keeps its state on this adapter.
        LongPressTouchListener longPressTouchListener = new LongPressTouchListener(position, 0, this);
        holder.claimButton.setOnTouchListener(longPressTouchListener);
        holder.claimVideoButton.setOnTouchListener(longPressTouchListener);

        return view;
    }

    /**
     * Acts on the viewHolder field, not a parameter, so callers must set that field to the target
     * row first.
     */
    public void enableButtons() {
        viewHolder.claimButton.setAlpha(1);
        viewHolder.claimButton.setEnabled(true);
        viewHolder.lineView.setAlpha(1);
        viewHolder.lineView.setEnabled(true);
    }

    public void disableButtons() {
        viewHolder.claimButton.setAlpha(0.6f);
        viewHolder.claimButton.setEnabled(false);
        viewHolder.lineView.setAlpha(0.6f);
        viewHolder.lineView.setEnabled(false);
    }

    @Override
    public String toString() {


        // Debug string; the complete label holds completedCounts and the taskcompleted label holds
        // progressTexts.
        StringBuilder builder = (new StringBuilder("Adapter_quest_list{\"taskid\"=\"")).append(Arrays.toString(this.taskIds));

        builder = builder.append("\", \"taskname\"=\"").append(Arrays.toString(this.taskNames));

        builder = builder.append("\", \"complete\"=\"").append(Arrays.toString(this.completedCounts));

        builder = builder.append("\", \"outofcomplet\"=\"").append(Arrays.toString(this.totalCounts));

        builder = builder.append("\", \"taskcompleted\"=\"");

        return StringUtils.appendTwoStrings(builder, Arrays.toString(this.progressTexts), "\"}");
    }



}

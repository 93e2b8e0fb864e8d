/*
 * Sets up a paged how-to-play screen for Spades: it inflates the layout, finds the pager,
 * navigation buttons, title and counter views, and attaches a RoundPagerAdapter built from this
 * activity. It then fills the page titles, shows the first page's counter, title and button state,
 * and hands this activity to NavClickListener and PageChangeListener instances, which are told
 * apart by an integer code. currentPage, titles and the views are public fields so those listeners
 * can read and update them.
 */
package com.welritia.spades.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.NavClickListener;
import com.welritia.bidwhistoffline.PageChangeListener;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.RoundPagerAdapter;
import com.utils.MagicTextView;

import java.util.ArrayList;

public class HowtoplaySpade extends BaseActivity_New {

	public ViewPager viewPager;
	public ImageView nextButton, prevButton, closeButton;

	public MagicTextView titleText, counterText;

	public int currentPage = 0;
	public static final int INITIAL_PAGE = 0;
	/**
	 * Replaced in onCreate by the fully built list, so it is only empty before onCreate runs.
	 */
	public ArrayList titles = new ArrayList();

	/**
	 * Shows the 1-based page over a fixed total of 14, e.g. currentPage 0 gives "1/14". The total
	 * matches the 14 titles added in onCreate.
	 */
	public final void updateCounter() {
		counterText.setText((currentPage + 1) + "/"+14);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		viewPager = findViewById(R.id.viewPager);
		nextButton = findViewById(R.id.btnNext);
		prevButton = findViewById(R.id.btnPrev);
		closeButton = findViewById(R.id.close);
		titleText = findViewById(R.id.title);
		counterText = findViewById(R.id.counterTextView);

		RoundPagerAdapter adapter = new RoundPagerAdapter(this);
		viewPager.setAdapter(adapter);

		// Fourteen entries, the same number as the counter's total. Repeated titles are kept as
		// separate entries.
		ArrayList titles = new ArrayList();
		titles.add("Spades");
		titles.add("Objective");
		titles.add("Card Rank");
		titles.add("Bidding");
		titles.add("Bidding");
		titles.add("Game Play");
		titles.add("Game Play");
		titles.add("Bidding");
		titles.add("Keeping Score");
		titles.add("Additional Rules");
		titles.add("Additional Rules");
		titles.add("Additional Rules");
		titles.add("Additional Rules");
		titles.add("Variation Rules");
		this.titles = titles;

		updateCounter();
		// currentPage is still 0 here, so the previous button starts out GONE.
		prevButton.setVisibility(currentPage == INITIAL_PAGE ? View.GONE : View.VISIBLE);
		// The list was just filled, so this shows its first entry, "Spades".
		titleText.setText(titles != null ? (CharSequence) titles.get(0) : "");

		nextButton.setOnClickListener(new NavClickListener(this, 0));
		prevButton.setOnClickListener(new NavClickListener(this, 1));
		closeButton.setOnClickListener(new NavClickListener(this, 2));
		viewPager.addOnPageChangeListener(new PageChangeListener(this, 0));
	}
}

/*
 * Feeds a pinned-section ListView with a car specification comparison table, where each list
 * position is one parameter row and each car in carLists fills one cell of that row. getView
 * inflates one row layout and registers the row's horizontal CHScrollView in the caller's
 * mHScrollViews list, so a new row starts at the current sideways offset. It then calls setView,
 * which picks the row's content from the position alone. A row is either a section header or a
 * titled data row whose cells come from the inintTextView, inintPictureView, inintPictureHView,
 * inintTextViewPictureView2 and addHColorView builders. beanEntities supplies only the row count
 * and each row's view type.
 */
package com.ixsario.carapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.BeanEntity;
import com.ixsario.carapp.entity.ColorEntity;
import com.ixsario.carapp.weight.CHScrollView;
import com.ixsario.carapp.weight.PinnedSectionListView;

import java.util.List;

/**
 * Implements PinnedSectionListAdapter as well as the BaseAdapter contract, so the list view can
 * query isItemViewTypePinned. The other overrides are the standard adapter methods that report the
 * count, items, ids and view types to the ListView.
 */
public class MyAdapter extends BaseAdapter implements
		PinnedSectionListView.PinnedSectionListAdapter {
	/**
	 * Context used to build every view the cell builders create at run time, in addition to the
	 * inflater that is made from it.
	 */
	private Context context;
	/**
	 * Created once in the constructor from the same context. getView uses it only to inflate
	 * R.layout.item, and only for rows that have no recycled view to reuse.
	 */
	private LayoutInflater mInflater;
	/**
	 * Row descriptors. The list size is the row count and each entry's type field is that row's
	 * view type. setView never reads these entries, so a row's content comes from its position
	 * number, not from this list. When the list is null, getCount reports zero rows.
	 */
	private List<BeanEntity> beanEntities;
	/**
	 * width is the pixel width of one car column. Each cell takes width - 2 and is followed by a
	 * 2-pixel divider, so a column always totals width; with width 300 that is a 298-pixel cell
	 * plus 2. height is the fixed divider height in the text and picture cells. The 0 initialisers
	 * are always replaced by the constructor arguments.
	 */
	private int width = 0, height = 0;
	/**
	 * One entry per compared car. Every data row walks this list from index 0 upward, so its order
	 * is the left-to-right order of the cells inside item_ll in every row.
	 */
	private List<BeanEntity> carLists;
	/**
	 * Held only so that addHViews can post its deferred scroll sync. The constructor receives a
	 * PinnedSectionListView and stores it through this plain ListView type.
	 */
	private ListView mListView;
	/**
	 * The caller's own list, not a copy. It gains one CHScrollView for every row view that getView
	 * inflates and nothing in this class removes entries, so it holds one entry per row view ever
	 * created. Its last entry is the reference for a new row's starting offset.
	 */
	private List<CHScrollView> mHScrollViews;

	/**
	 * Stores references to all three lists, so changes the caller later makes to them are seen on
	 * the next getCount or getView call. The inflater is the only object created here.
	 */
	public MyAdapter(Context context, PinnedSectionListView mListView,
			List<CHScrollView> hScrollViews, List<BeanEntity> list, int width,
			int height, List<BeanEntity> carLists) {
		this.mListView = mListView;
		this.mHScrollViews = hScrollViews;
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.beanEntities = list;
		this.width = width;
		this.height = height;
		this.carLists = carLists;
	}

	/**
	 * Tolerates a null list by reporting an empty table; with a count of zero the ListView asks
	 * for no items or views.
	 */
	@Override
	public int getCount() {
		return beanEntities != null ? beanEntities.size() : 0;
	}

	/**
	 * Returns the raw BeanEntity, which getItemViewType casts back. There is no bounds check, so a
	 * position outside 0..getCount()-1 makes List.get throw.
	 */
	@Override
	public Object getItem(int position) {
		return beanEntities.get(position);
	}

	/**
	 * The position doubles as the row id, so ids follow positions rather than entries and change
	 * for an entry whenever the list is reordered.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Only the view type equal to BeanEntity.SECTION answers true. Which rows pin is therefore
	 * decided by beanEntities, while what those rows display is decided by the position switch in
	 * setView.
	 */
	@Override
	public boolean isItemViewTypePinned(int viewType) {
		return viewType == BeanEntity.SECTION;
	}

	/**
	 * Two view types are declared, so every value returned by getItemViewType has to be 0 or 1.
	 * The ListView keeps a separate recycle pool for each type, so a view is only reused for a row
	 * of the same type, even though both types inflate the same layout.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * The type comes straight from the entry's type field, with no mapping or range check before
	 * the ListView uses it to choose a recycle pool.
	 */
	@Override
	public int getItemViewType(int position) {
		return ((BeanEntity) getItem(position)).type;
	}

	/**
	 * Holder pattern: a new row is inflated once and its children looked up once, while a recycled
	 * row reuses the holder stored in its tag. In both cases setView then rewrites the row for the
	 * current position.
	 */
	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolder viewHolder;
		// v is null when the ListView has no recycled view of this row's type to hand back.
		if (v == null) {
			viewHolder = new ViewHolder();
			v = mInflater.inflate(R.layout.item, null);
			// The casts rely on R.layout.item declaring these ids with these view classes. A
			// mismatch would throw ClassCastException on the first inflate, not later.
			viewHolder.item_title = (TextView) v.findViewById(R.id.item_title);
			viewHolder.tv = (TextView) v.findViewById(R.id.tv);
			viewHolder.ll = (LinearLayout) v.findViewById(R.id.ll);
			viewHolder.rl = (RelativeLayout) v.findViewById(R.id.rl);
			viewHolder.item_ll = (LinearLayout) v.findViewById(R.id.item_ll);
			viewHolder.item_ll_color = (LinearLayout) v
					.findViewById(R.id.item_ll_color);
			viewHolder.tv_tsjg = (TextView) v.findViewById(R.id.tv_tsjg);
			viewHolder.ll_item_pz = (LinearLayout) v
					.findViewById(R.id.ll_item_pz);

			// The scroll view is not kept in the holder, because it is needed only once: to be
			// registered for synchronised sideways scrolling.
			CHScrollView scrollView = (CHScrollView) v
					.findViewById(R.id.item_scroll);

			// Registration happens only on this inflate branch, so each row view enters
			// mHScrollViews exactly once, however many times it is later recycled.
			addHViews(scrollView);
			v.setTag(viewHolder);
		} else {

			// A recycled row's scroll view is already registered and keeps whatever offset it had,
			// so nothing is added to mHScrollViews on this path.
			viewHolder = (ViewHolder) v.getTag();
		}

		// Runs for new and recycled rows alike. Content depends only on the position, and a
		// recycled view still carries another position's title, cells and visibility that must be
		// overwritten.
		setView(position, viewHolder);
		return v;
	}

	/**
	 * Caches the row's child views. In setView, ll holds a data row (item_title plus the per-car
	 * cells in item_ll), and rl holds a section header whose text is tv. tv_tsjg is made visible
	 * only on the last row, and ll_item_pz is hidden only on the colour header.
	 */
	class ViewHolder {
		LinearLayout ll, item_ll, item_ll_color, ll_item_pz;
		RelativeLayout rl;
		TextView tv, item_title, tv_tsjg;

	}

	/**
	 * Registers the row's scroll view in the shared list. The offset to copy is read before the
	 * add, so the new view is never compared with itself.
	 */
	public void addHViews(final CHScrollView hScrollView) {
		// An empty list means this is the first row inflated, so there is no offset to copy yet
		// and the view is only registered.
		if (!mHScrollViews.isEmpty()) {
			int size = mHScrollViews.size();
			CHScrollView scrollView = mHScrollViews.get(size - 1);
			final int scrollX = scrollView.getScrollX();
			// keep newly created rows in sync with the current horizontal scroll
			if (scrollX != 0) {
				// The scroll is posted to the list's message queue rather than applied at once, so
				// it runs after getView has returned the row to the list. An offset of 0 needs no
				// call, since the new view already starts there.
				mListView.post(new Runnable() {
					@Override
					public void run() {
						hScrollView.scrollTo(scrollX, 0);
					}
				});
			}
		}
		// Added after the offset is read, so the list keeps inflation order and the next new row
		// copies from this one.
		mHScrollViews.add(hScrollView);
	}

	/**
	 * Builds one car's colour cell: a vertical column with one line per ColorEntity, each line an
	 * image followed by its title, then a 2-pixel divider. An empty colour list still yields the
	 * padded column and the divider, so the car keeps its column position in the row.
	 */
	public void addHColorView(ViewHolder viewHolder, List<ColorEntity> colorList) {
		LinearLayout mLayout = new LinearLayout(context);
		mLayout.removeAllViews();
		// width - 2 wide so that, together with the 2-pixel divider added after it, the cell fills
		// exactly one car column.
		ViewGroup.LayoutParams rParams = new ViewGroup.LayoutParams(
				width - 2, LayoutParams.WRAP_CONTENT);
		mLayout.setLayoutParams(rParams);
		mLayout.setGravity(Gravity.CENTER);
		mLayout.setOrientation(LinearLayout.VERTICAL);
		// 10-pixel padding on every side keeps the first and last colour lines off the edges of
		// the column.
		mLayout.setPadding(10, 10, 10, 10);
		// Lines are added in list order, so the first ColorEntity is drawn at the top of the
		// column.
		for (int i = 0; i < colorList.size(); i++) {

			LinearLayout layout = new LinearLayout(context);
			layout.removeAllViews();
			ViewGroup.LayoutParams llParams = new ViewGroup.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layout.setLayoutParams(llParams);
			// Each colour line runs horizontally, with the image and its title centred vertically
			// against each other.
			layout.setGravity(Gravity.CENTER_VERTICAL);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			// Only lines after the first get a 10-pixel top gap. The first line relies on the
			// column's top padding, so the space above it and the space between lines are both 10
			// pixels.
			if (i != 0) {
				layout.setPadding(0, 10, 0, 0);
			}
			// A fixed 40 by 40 pixel box for the image, whatever size the loaded picture has.
			LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
					40, 40);
			ImageView img = new ImageView(context);
			// The image address is AppConfig.IP followed by the entry's sPicPath, and the options
			// come from MyApplication.inintOptions called with R.drawable.ic_launcher. The
			// ImageView is added to the line straight after this call, with or without a picture
			// in it yet.
			MyApplication.loader.displayImage(
					AppConfig.IP + colorList.get(i).sPicPath, img,
					MyApplication.inintOptions(R.drawable.ic_launcher));
			layout.addView(img, lParams);
			// The title gets half a column width. With width 300, a line is a 40-pixel image
			// followed by a 150-pixel label that has 10 pixels of left padding inside it.
			LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
					width / 2, LayoutParams.WRAP_CONTENT);
			TextView textView = new TextView(context);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			textView.setTextColor(0xff9D9D9D);
			textView.setPadding(10, 0, 0, 0);
			textView.setText(colorList.get(i).sTitle);
			layout.addView(textView, mParams);
			mLayout.addView(layout);
		}
		// This divider uses MATCH_PARENT height, where the other builders pass the fixed height
		// field, so it takes its size from the parent instead of a constant.
		View view = new View(context);
		view.setBackgroundColor(0xffCCCCCC);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(2,
				LayoutParams.MATCH_PARENT);
		// Column first, divider second, so each car's divider sits to the right of its own cell,
		// as with every other builder.
		viewHolder.item_ll.addView(mLayout);
		viewHolder.item_ll.addView(view, params);

	}

	/**
	 * Adds one plain text cell for one car. The string is shown exactly as given, centred in a
	 * width - 2 slot, followed by a 2-pixel divider of the fixed row height. An empty string still
	 * produces both views, which keeps later cars in their columns.
	 */
	public void inintTextView(ViewHolder viewHolder, String strResult) {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				width - 2, LayoutParams.WRAP_CONTENT);
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(0xff9D9D9D);
		textView.setText(strResult);

		viewHolder.item_ll.addView(textView, layoutParams);
		View view = new View(context);
		view.setBackgroundColor(0xffCCCCCC);
		// The divider's height is the height field, not the text's measured height, so every text
		// row draws dividers of the same length whatever the text wraps to.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(2,
				height);
		viewHolder.item_ll.addView(view, params);
	}

	/**
	 * Adds one cell holding two labelled flags: first label, optional icon for pic, second label,
	 * optional icon for pic2. A flag of "2" adds no icon, "0" adds img_true, and any other string
	 * adds img_false. The orientation is left at the LinearLayout default, which is horizontal.
	 */
	public void inintPictureView(ViewHolder viewHolder, String str, String str2,
			String pic, String pic2) {
		LinearLayout mLayout = new LinearLayout(context);
		mLayout.removeAllViews();
		ViewGroup.LayoutParams rParams = new ViewGroup.LayoutParams(
				width - 2, LayoutParams.WRAP_CONTENT);
		mLayout.setLayoutParams(rParams);
		mLayout.setGravity(Gravity.CENTER);
		// One WRAP_CONTENT params object sizes all four children of this cell, so each label and
		// icon takes only the space its content needs.
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(0xff9D9D9D);
		textView.setText(str);
		mLayout.addView(textView, lParams);
		// The icon is skipped entirely when the flag is "2", leaving just the label in that half.
		// With pic "0" and pic2 "2", the cell reads: label, img_true icon, second label, and no
		// second icon.
		if (!pic.equals("2")) {
			ImageView img1 = new ImageView(context);
			if (pic.equals("0")) {
				img1.setBackgroundResource(R.drawable.img_true);
			} else {
				img1.setBackgroundResource(R.drawable.img_false);
			}
			mLayout.addView(img1, lParams);
		}
		TextView textView2 = new TextView(context);
		textView2.setGravity(Gravity.CENTER);
		textView2.setTextColor(0xff9D9D9D);
		textView2.setText(str2);
		mLayout.addView(textView2, lParams);
		// The second flag follows the same three-way choice independently of the first, so the two
		// halves of a cell can differ.
		if (!pic2.equals("2")) {
			ImageView img = new ImageView(context);
			if (pic2.equals("0")) {
				img.setBackgroundResource(R.drawable.img_true);
			} else {
				img.setBackgroundResource(R.drawable.img_false);
			}
			mLayout.addView(img, lParams);
		}

		View view = new View(context);
		view.setBackgroundColor(0xffCCCCCC);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(2,
				height);
		// Cell then divider: every builder appends the same per-car pair, so item_ll ends up with
		// two children for each car it covers.
		viewHolder.item_ll.addView(mLayout);
		viewHolder.item_ll.addView(view, params);
	}

	/**
	 * Adds a cell for a car whose value is a single flag string. Every call yields exactly one
	 * child in the cell, either an icon or a dash, followed by the divider, so no car's cell is
	 * ever left empty.
	 */
	public void inintTextViewPictureView2(ViewHolder viewHolder, String str) {
		LinearLayout mLayout = new LinearLayout(context);
		mLayout.removeAllViews();
		ViewGroup.LayoutParams rParams = new ViewGroup.LayoutParams(
				width - 2, LayoutParams.WRAP_CONTENT);
		mLayout.setLayoutParams(rParams);
		mLayout.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// "0" = present, "2" = not applicable, anything else = absent
		if (!str.equals("2")) {
			// The value is compared with equals, so a string such as " 0" or "00" does not match
			// and falls through to img_false.
			ImageView img1 = new ImageView(context);
			if (str.equals("0")) {
				img1.setBackgroundResource(R.drawable.img_true);
			} else {
				img1.setBackgroundResource(R.drawable.img_false);
			}
			mLayout.addView(img1, lParams);
		} else {
			// The dash keeps the cell visibly filled in the one branch that draws no icon.
			TextView textView = new TextView(context);
			textView.setGravity(Gravity.CENTER);
			textView.setTextColor(0xff9D9D9D);
			textView.setText("-");

			mLayout.addView(textView, lParams);
		}

		View view = new View(context);
		view.setBackgroundColor(0xffCCCCCC);
		// lParams is reassigned only after the cell's last child was added with the old object.
		// Pointing the variable at a new 2-by-height object leaves the params already attached to
		// the image or dash unchanged.
		lParams = new LinearLayout.LayoutParams(2, height);
		viewHolder.item_ll.addView(mLayout);
		viewHolder.item_ll.addView(view, lParams);
	}

	/**
	 * Same label, icon, label, icon sequence and same "2" skip rule as inintPictureView, but with
	 * the items stacked top to bottom inside the column.
	 */
	public void inintPictureHView(ViewHolder viewHolder, String str1,
			String str2, String pic, String pic2) {
		LinearLayout mLayout = new LinearLayout(context);
		mLayout.removeAllViews();
		ViewGroup.LayoutParams rParams = new ViewGroup.LayoutParams(
				width - 2, LayoutParams.WRAP_CONTENT);
		mLayout.setLayoutParams(rParams);
		mLayout.setGravity(Gravity.CENTER);
		// Vertical orientation is the only layout difference from inintPictureView; everything
		// else in the method matches it step for step.
		mLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(0xff9D9D9D);
		textView.setText(str1);
		mLayout.addView(textView, lParams);
		if (!pic.equals("2")) {
			ImageView img1 = new ImageView(context);
			if (pic.equals("0")) {
				img1.setBackgroundResource(R.drawable.img_true);
			} else {
				img1.setBackgroundResource(R.drawable.img_false);
			}
			mLayout.addView(img1, lParams);
		}
		TextView textView2 = new TextView(context);
		textView2.setGravity(Gravity.CENTER);
		textView2.setTextColor(0xff9D9D9D);
		textView2.setText(str2);
		mLayout.addView(textView2, lParams);
		if (!pic2.equals("2")) {
			ImageView img = new ImageView(context);
			if (pic2.equals("0")) {
				img.setBackgroundResource(R.drawable.img_true);
			} else {
				img.setBackgroundResource(R.drawable.img_false);
			}
			mLayout.addView(img, lParams);
		}

		View view = new View(context);
		view.setBackgroundColor(0xffCCCCCC);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(2,
				height);
		viewHolder.item_ll.addView(mLayout);
		viewHolder.item_ll.addView(view, params);
	}

	/**
	 * Turns a row view into the table row for one position. Each position is a case with its own
	 * label, field and cell builder. A header case hides ll and shows rl with the section name in
	 * tv. A data case clears item_ll and then adds one cell per car.
	 */
	private void setView(int position, ViewHolder viewHolder) {
		// Baseline before the switch: ll shows a data row and rl hides the header. Every case sets
		// both again, so cases do not rely on this. tv_tsjg and ll_item_pz go back to the layout's
		// state here, since only cases 205 and 208 change them and a recycled view keeps that.
		viewHolder.ll.setVisibility(View.VISIBLE);
		viewHolder.rl.setVisibility(View.GONE);
		viewHolder.tv_tsjg.setVisibility(View.GONE);
		viewHolder.ll_item_pz.setVisibility(View.VISIBLE);
		// Positions 0 to 208 are written out one by one, so adding or removing a row means
		// renumbering every later case. beanEntities has to mark the same positions as SECTION for
		// the header rows to be the ones that pin.
		switch (position) {
		// Header cases never clear item_ll. Since ll is hidden, any cells left from an earlier use
		// of the view stay out of sight until a data case clears them.
		case 0:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv.setText("基本参数");
			break;
		// Pattern shared by every data row: set the title, show ll, hide rl, empty item_ll, then
		// append one cell per car. The clear is needed because a recycled view still holds the
		// previous row's cells; without it they would pile up. With three cars, the loop leaves
		// six children: three cells and three dividers.
		case 1:
			viewHolder.item_title.setText("厂商指导价");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_Price);
			}
			break;
		// Text cells show the stored string verbatim. No number formatting, units or currency
		// signs are added here, so the value has to arrive ready for display.
		case 2:
			viewHolder.item_title.setText("4S店最低报价");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_4SPrice);
			}
			break;
		// As in every inintTextView row, a car with an empty field still gets an empty cell, which
		// keeps the other cars' columns aligned.
		case 3:
			viewHolder.item_title.setText("车厂");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_CarFactory);
			}
			break;
		// If carLists is empty, the loop adds nothing, so the row shows its title above an empty
		// item_ll.
		case 4:
			viewHolder.item_title.setText("级别");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_Level);
			}
			break;
		case 5:
			viewHolder.item_title.setText("车体结构");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_CarBodyStructure);
			}
			break;
		// The unit in the title is part of the label only. The values in the cells are not
		// converted or checked against it.
		case 6:
			viewHolder.item_title.setText("长x宽x高(mm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_LengthWidthHeight);
			}
			break;
		// The cell text here comes from a different field than the engine rows at 37 to 57; the
		// two do not read each other.
		case 7:
			viewHolder.item_title.setText("发动机");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_Engine);
			}
			break;
		case 8:
			viewHolder.item_title.setText("变速箱");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_Gearbox);
			}
			break;
		case 9:
			viewHolder.item_title.setText("动力类型");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_PowerType);
			}
			break;
		// The embedded line break makes the title two lines high inside item_title, while each
		// cell's text stays a single value.
		case 10:
			viewHolder.item_title.setText("官方最高车速\n(km/h)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_HighSpeed);
			}
			break;
		// Two line breaks give a three-line title. The cell is still a single text view per car,
		// holding whatever one string the field contains.
		case 11:
			viewHolder.item_title.setText("工信部油耗\n(L/100km)\n城市/市郊/综合");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_OilConsumption);
			}
			break;
		case 12:
			viewHolder.item_title.setText("官方0-100加速(s)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_Accelerate);
			}
			break;
		case 13:
			viewHolder.item_title.setText("保养周期");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_MaintenancePeriod);
			}
			break;
		case 14:
			viewHolder.item_title.setText("保养费\n(元,6万公里合计)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_MaintenancePrice);
			}
			break;
		// Long text values wrap inside the width - 2 slot because the cell's width is fixed and
		// its height is WRAP_CONTENT.
		case 15:
			viewHolder.item_title.setText("保修政策");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_WarrantyPolicy);
			}
			break;
		// Maps the strings "1" to "5" onto that many ★ characters, so "3" becomes ★★★. Anything
		// else, including "0" or an empty string, becomes an empty text cell, so the car still
		// occupies its column.
		case 16:
			viewHolder.item_title.setText("碰撞星级");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				// The comparison is between strings, so values such as "3.0" or " 3" match no
				// branch and take the empty-cell path.
				if (carLists.get(i).iBP_CollisionStar.equals("1")) {
					inintTextView(viewHolder, "★");
				} else if (carLists.get(i).iBP_CollisionStar.equals("2")) {
					inintTextView(viewHolder, "★★");
				} else if (carLists.get(i).iBP_CollisionStar.equals("3")) {
					inintTextView(viewHolder, "★★★");
				} else if (carLists.get(i).iBP_CollisionStar.equals("4")) {
					inintTextView(viewHolder, "★★★★");
				} else if (carLists.get(i).iBP_CollisionStar.equals("5")) {
					inintTextView(viewHolder, "★★★★★");
				} else {
					inintTextView(viewHolder, "");
				}

			}
			break;
		// Last data row before the header at position 18.
		case 17:
			viewHolder.item_title.setText("更多实测参数");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sBP_More);
			}
			break;
		// Header. Every data row from 19 to 35 uses plain inintTextView cells.
		case 18:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv.setText("车身");
			break;
		// Values are copied as text, so any digits and separators in the field appear unchanged in
		// the cell.
		case 19:
			viewHolder.item_title.setText("长度(mm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_Length);
			}
			break;
		case 20:
			viewHolder.item_title.setText("宽度(mm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_Width);
			}
			break;
		case 21:
			viewHolder.item_title.setText("高度(mm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_Height);
			}
			break;
		case 22:
			viewHolder.item_title.setText("轴距(mm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_Wheelbase);
			}
			break;
		// Front and rear track each read a separate field, so each row shows only its own value.
		case 23:
			viewHolder.item_title.setText("前轮距(mm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_FrontTrack);
			}
			break;
		case 24:
			viewHolder.item_title.setText("后轮距(mm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_BackTrack);
			}
			break;
		case 25:
			viewHolder.item_title.setText("整备质量(kg)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_CurbWeight);
			}
			break;
		case 26:
			viewHolder.item_title.setText("车身结构");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_CarBodyStructure);
			}
			break;
		case 27:
			viewHolder.item_title.setText("车门数(个)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_DoorsCount);
			}
			break;
		case 28:
			viewHolder.item_title.setText("座位数(个)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_SeatsCount);
			}
			break;
		// Plain text cell; the title is a fixed literal, and the value is not checked against it.
		case 29:
			viewHolder.item_title.setText("邮箱容积(L)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_TankVolume);
			}
			break;
		case 30:
			viewHolder.item_title.setText("行李厢容积(L)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_CargoVolume);
			}
			break;
		case 31:
			viewHolder.item_title.setText("最小离地间隙\n(mm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_MinimumGroundClearance);
			}
			break;
		case 32:
			viewHolder.item_title.setText("最小转弯半径(m)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_MinimumTurningRadius);
			}
			break;
		// Angle rows show the field text only; the degree sign lives in the title.
		case 33:
			viewHolder.item_title.setText("接近角(°)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_ApproachAngle);
			}
			break;
		case 34:
			viewHolder.item_title.setText("离去角(°)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_DepartureAngle);
			}
			break;
		case 35:
			viewHolder.item_title.setText("涉水深度(mm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCB_WadingDepth);
			}
			break;
		// Header. Every data row from 37 to 60 uses plain inintTextView cells.
		case 36:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv.setText("发动机/变速箱");
			break;
		// The first row after a header has to restore ll and clear item_ll itself, since the
		// header case left the old cells in place.
		case 37:
			viewHolder.item_title.setText("发动机描述");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_FDJMS);
			}
			break;
		case 38:
			viewHolder.item_title.setText("发动机型号");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_FDJXH);
			}
			break;
		case 39:
			viewHolder.item_title.setText("排量(L)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_PL);
			}
			break;
		case 40:
			viewHolder.item_title.setText("汽缸容积(cc)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_QGRJ);
			}
			break;
		// Values are read directly from the car entity. A car whose field was never filled shows
		// whatever that field holds.
		case 41:
			viewHolder.item_title.setText("工作方式");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_GZFS);
			}
			break;
		case 42:
			viewHolder.item_title.setText("汽缸数(个)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_QGS);
			}
			break;
		case 43:
			viewHolder.item_title.setText("汽缸排列形式");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_QGPLXS);
			}
			break;
		case 44:
			viewHolder.item_title.setText("每缸气门数(个)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_MGQMS);
			}
			break;
		case 45:
			viewHolder.item_title.setText("气门结构");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_QMJG);
			}
			break;
		case 46:
			viewHolder.item_title.setText("压缩比");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_YSB);
			}
			break;
		// Power figures are shown as stored strings; no unit conversion takes place between the
		// title and the cell.
		case 47:
			viewHolder.item_title.setText("最大马力(ps)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_ZDML);
			}
			break;
		case 48:
			viewHolder.item_title.setText("最大功率\n(kw/rpm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_ZDGL);
			}
			break;
		case 49:
			viewHolder.item_title.setText("最大扭矩\n(N.m/rpm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_ZDNJ);
			}
			break;
		case 50:
			viewHolder.item_title.setText("升功率(kw/l)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_SGL);
			}
			break;
		case 51:
			viewHolder.item_title.setText("燃料");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_RL);
			}
			break;
		case 52:
			viewHolder.item_title.setText("供油方式");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_GYFS);
			}
			break;
		case 53:
			viewHolder.item_title.setText("缸盖材料");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_GGCL);
			}
			break;
		case 54:
			viewHolder.item_title.setText("缸体材料");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_GTCL);
			}
			break;
		case 55:
			viewHolder.item_title.setText("缸径(mm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_GJ);
			}
			break;
		case 56:
			viewHolder.item_title.setText("行程(mm)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_XC);
			}
			break;
		// Like the rest of this section, a free-text cell with no flag decoding.
		case 57:
			viewHolder.item_title.setText("排放标准");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_PFBZ);
			}
			break;
		case 58:
			viewHolder.item_title.setText("变速箱简称");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_BSXJC);
			}
			break;
		case 59:
			viewHolder.item_title.setText("挡位个数");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_DWGS);
			}
			break;
		case 60:
			viewHolder.item_title.setText("变速箱类型");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sEG_BSXLX);
			}
			break;
		// Header. Every data row from 62 to 81 uses plain inintTextView cells.
		case 61:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv.setText("底盘/车轮制动");
			break;
		// Each car contributes one text cell and one divider, so the cell count always equals
		// carLists.size() here.
		case 62:
			viewHolder.item_title.setText("驱动方式");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_QDFS);
			}
			break;
		case 63:
			viewHolder.item_title.setText("前悬挂类型");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_QXGLX);
			}
			break;
		case 64:
			viewHolder.item_title.setText("后悬挂类型");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_HXGLX);
			}
			break;
		case 65:
			viewHolder.item_title.setText("底盘结构");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_DPJG);
			}
			break;
		case 66:
			viewHolder.item_title.setText("前轮胎规格");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_QLTGG);
			}
			break;
		case 67:
			viewHolder.item_title.setText("后轮胎规格");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_HLTGG);
			}
			break;
		case 68:
			viewHolder.item_title.setText("轮毂材料");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_LKCL);
			}
			break;
		case 69:
			viewHolder.item_title.setText("备胎规格");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_BTGG);
			}
			break;
		case 70:
			viewHolder.item_title.setText("前制动器类型");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_QZDQLX);
			}
			break;
		case 71:
			viewHolder.item_title.setText("后制动器类型");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_HZDQLX);
			}
			break;
		case 72:
			viewHolder.item_title.setText("驻车制动类型");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_ZCZDLX);
			}
			break;
		case 73:
			viewHolder.item_title.setText("分动器类型");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_FDQLX);
			}
			break;
		case 74:
			viewHolder.item_title.setText("转向助力");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_ZXZL);
			}
			break;
		case 75:
			// Stays a text cell even though the title names a feature that other sections show as
			// a flag icon; the field string is displayed as it is.
			viewHolder.item_title.setText("可调悬挂");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_KTXG);
			}
			break;
		case 76:
			viewHolder.item_title.setText("空气悬挂");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_KQXG);
			}
			break;
		case 77:
			viewHolder.item_title.setText("主动转向系统");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_ZDZXXT);
			}
			break;
		case 78:
			viewHolder.item_title.setText("中央差速器结构");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_ZYCSQJG);
			}
			break;
		case 79:
			viewHolder.item_title.setText("中央差速器\n锁止功能");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_ZYCSQSZGN);
			}
			break;
		case 80:
			viewHolder.item_title.setText("前桥差速锁");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_QQCSS);
			}
			break;
		case 81:
			viewHolder.item_title.setText("后桥差速锁");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCW_HQCSS);
			}
			break;
		// Header. Positions 83 to 85 are paired-flag rows and 86 to 105 are single-flag rows.
		case 82:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv.setText("安全装备");
			break;
		// Paired-flag row built with inintPictureView. Values of four or more characters become a
		// two-label icon cell, and shorter values become a plain text cell.
		case 83:
			viewHolder.item_title.setText("主/副驾驶\n座安全气囊");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				// characters 1 and 3 hold the two sub-flags
				char[] diff = carLists.get(i).sSD_ZFAQQN.toCharArray();
				// The length check comes before any indexing of diff[3]; without it, a value of
				// one to three characters would throw ArrayIndexOutOfBoundsException. Characters
				// after index 3 are ignored.
				if (carLists.get(i).sSD_ZFAQQN.length() >= 4) {
					// Nine branches cover every pairing of '0', '1' and '2'. Each passes both
					// characters on unchanged; they differ only in adding "-" to the label whose
					// character is '2', where inintPictureView also drops the icon. So characters
					// '1' and '2' give 主, img_false, /副-. If either character is anything else, no
					// branch runs and this car gets no cell or divider.
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "主", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "主", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "主", "/副-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "主", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "主", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "主", "/副-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "主-", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "主-", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "主-", "/副-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					// Short values, including the empty string, are shown verbatim as a text cell,
					// so every car still gets a cell on this path.
					inintTextView(viewHolder, carLists.get(i).sSD_ZFAQQN);
				}
			}
			break;
		// Same decoding as position 83, with front and rear labels. The branch chain is repeated
		// in full for each paired-flag row, so a change to the label rule has to be made in every
		// copy.
		case 84:
			viewHolder.item_title.setText("前/后排侧气囊");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				char[] diff = carLists.get(i).sSD_QHCQN.toCharArray();
				// Same four-character threshold as at 83; a value with exactly four characters is
				// the shortest that takes the icon path.
				if (carLists.get(i).sSD_QHCQN.length() >= 4) {
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前-", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					inintTextView(viewHolder, carLists.get(i).sSD_QHCQN);
				}
			}
			break;
		// Same paired decoding once more, with the same labels as position 84; only the field
		// differs.
		case 85:
			viewHolder.item_title.setText("前/后头部气帘");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				char[] diff = carLists.get(i).sSD_QHTBQL.toCharArray();
				// Values of length 4 or more go to the branch chain, and shorter ones to a text
				// cell.
				if (carLists.get(i).sSD_QHTBQL.length() >= 4) {
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前-", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					inintTextView(viewHolder, carLists.get(i).sSD_QHTBQL);
				}
			}
			break;
		// First single-flag row. From here to 105, each car gets one icon-or-dash cell from
		// inintTextViewPictureView2.
		case 86:
			viewHolder.item_title.setText("膝部气囊");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_XBQN);
			}
			break;
		case 87:
			viewHolder.item_title.setText("安全带未系提示");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder,
						carLists.get(i).sSD_AQDWJTS);
			}
			break;
		// The whole field string is compared, so only a value of exactly "0" draws img_true.
		case 88:
			viewHolder.item_title.setText("自动防抱死\n(ABS等)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_ABS);
			}
			break;
		case 89:
			viewHolder.item_title.setText("制动力分配\nEBD/CBC等");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_EBDCBC);
			}
			break;
		case 90:
			viewHolder.item_title.setText("刹车辅助(EBA/BAS/BA等)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_EBABASBA);
			}
			break;
		case 91:
			viewHolder.item_title.setText("牵引力控制\nASR/TCS/TRC等");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_ASRTCSTRC);
			}
			break;
		// Exactly one cell per car whatever the value, since inintTextViewPictureView2 has no path
		// that skips both the icon and the dash.
		case 92:
			viewHolder.item_title.setText("车身稳定控制\n(ESP/DSC/VSC等)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_ESPDSCVSC);
			}
			break;
		case 93:
			viewHolder.item_title.setText("主动刹车/安全系统");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_ZDSCAQXT);
			}
			break;
		case 94:
			viewHolder.item_title.setText("自动驻车/上坡辅助");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_ZDZCSPFZ);
			}
			break;
		case 95:
			viewHolder.item_title.setText("陡坡缓降");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_DPHJ);
			}
			break;
		case 96:
			viewHolder.item_title.setText("发动机电子防盗");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_FDJDZFD);
			}
			break;
		case 97:
			viewHolder.item_title.setText("车内中控锁");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_CNZKS);
			}
			break;
		// Flag rows share one cell width with the text rows, so the icon is centred in a width - 2
		// slot.
		case 98:
			viewHolder.item_title.setText("遥控钥匙");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_YKYS);
			}
			break;
		case 99:
			viewHolder.item_title.setText("无钥匙启动系统");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_WYSQDXT);
			}
			break;
		case 100:
			viewHolder.item_title.setText("无钥匙进入系统");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_WYSJRXT);
			}
			break;
		case 101:
			viewHolder.item_title.setText("胎压监测装置");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_TYJCZZ);
			}
			break;
		case 102:
			viewHolder.item_title.setText("零胎压继续行驶");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_LTYJXXS);
			}
			break;
		// Still single-flag; the last of these in the section is position 105.
		case 103:
			viewHolder.item_title.setText("并线辅助");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_BXFZ);
			}
			break;
		case 104:
			viewHolder.item_title.setText("全景摄像头");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_QJSXT);
			}
			break;
		case 105:
			viewHolder.item_title.setText("夜视系统");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSD_YSXT);
			}
			break;
		// Header. Positions 107 to 110 are all single-flag cells.
		case 106:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv.setText("儿童安全装备");
			break;
		case 107:
			viewHolder.item_title.setText("ISO FIX\n儿童座椅接口");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCSD_ISOFIX);
			}
			break;
		case 108:
			viewHolder.item_title.setText("LATCH座椅接口\n(兼容ISO FIX)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCSD_LATCH);
			}
			break;
		case 109:
			viewHolder.item_title.setText("儿童安全锁");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCSD_ETAQS);
			}
			break;
		case 110:
			viewHolder.item_title.setText("气囊锁止功能");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCSD_QNSZ);
			}
			break;
		// Header. Position 112 uses a text cell, and 113 to 118 use single-flag cells.
		case 111:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv.setText("车身功能");
			break;
		// A text cell rather than a flag: the stored string is displayed as it is, inside a
		// section of icon rows.
		case 112:
			viewHolder.item_title.setText("天窗型式");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sCBF_TCXS);
			}
			break;
		case 113:
			viewHolder.item_title.setText("运动外观套件");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCBF_YDWGTJ);
			}
			break;
		case 114:
			viewHolder.item_title.setText("电动后舱\n行李箱盖");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCBF_DDHCXLXG);
			}
			break;
		case 115:
			viewHolder.item_title.setText("电动吸合门");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCBF_DDXHM);
			}
			break;
		case 116:
			viewHolder.item_title.setText("电动后备厢");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCBF_DDHBX);
			}
			break;
		case 117:
			viewHolder.item_title.setText("感应后备厢");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCBF_GYHBX);
			}
			break;
		case 118:
			viewHolder.item_title.setText("车顶行李架");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCBF_CDXLJ);
			}
			break;
		// Header. Position 121 is paired and 132 is paired; 120, 122 to 131 and 133 to 137 are
		// single flags.
		case 119:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv.setText("车内功能");
			break;
		case 120:
			viewHolder.item_title.setText("真皮方向盘");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_ZPFXP);
			}
			break;
		// Paired-flag row with adjustment-direction labels. It uses the same decoding and the same
		// four-character threshold as position 83.
		case 121:
			viewHolder.item_title.setText("方向盘调节");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				char[] diff = carLists.get(i).sCIF_FXPTJ.toCharArray();
				// Four characters is the minimum that makes index 3 valid; a three-character value
				// is shown as text instead.
				if (carLists.get(i).sCIF_FXPTJ.length() >= 4) {
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "上下", "/前后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "上下", "/前后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "上下", "/前后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "上下", "/前后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "上下", "/前后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "上下", "/前后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "上下-", "/前后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "上下-", "/前后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "上下-", "/前后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					inintTextView(viewHolder, carLists.get(i).sCIF_FXPTJ);
				}
			}
			break;
		case 122:
			viewHolder.item_title.setText("方向盘电动调节");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_FXPDDQJ);
			}
			break;
		case 123:
			viewHolder.item_title.setText("多功能方向盘");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_DGNFXP);
			}
			break;
		case 124:
			viewHolder.item_title.setText("方向盘换挡");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_FXPHD);
			}
			break;
		case 125:
			viewHolder.item_title.setText("方向盘加热");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_FXPJR);
			}
			break;
		case 126:
			viewHolder.item_title.setText("方向盘记忆");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_FXPJY);
			}
			break;
		case 127:
			viewHolder.item_title.setText("全液晶仪表盘");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_QYJYBP);
			}
			break;
		case 128:
			viewHolder.item_title.setText("定速巡航");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_DSXH);
			}
			break;
		case 129:
			viewHolder.item_title.setText("自适应巡航");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_ZSYXH);
			}
			break;
		case 130:
			viewHolder.item_title.setText("行车电脑显示屏");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_XCDNXSP);
			}
			break;
		case 131:
			viewHolder.item_title.setText("HUD抬头数字显示");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_HUDTTSZXS);
			}
			break;
		// Paired front and rear flags, decoded exactly as at position 84.
		case 132:
			viewHolder.item_title.setText("前/后倒车雷达");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				char[] diff = carLists.get(i).sCIF_QHDCLD.toCharArray();
				// Shorter values skip the decoding and are shown verbatim.
				if (carLists.get(i).sCIF_QHDCLD.length() >= 4) {
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前-", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					inintTextView(viewHolder, carLists.get(i).sCIF_QHDCLD);
				}
			}
			break;
		case 133:
			viewHolder.item_title.setText("倒车影像");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_DCYX);
			}
			break;
		case 134:
			viewHolder.item_title.setText("自动停车入位");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_ZDTCRW);
			}
			break;
		case 135:
			viewHolder.item_title.setText("行李舱灯");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_XLCD);
			}
			break;
		case 136:
			viewHolder.item_title.setText("独立电源接口");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_DLDYJK);
			}
			break;
		case 137:
			viewHolder.item_title.setText("中控液晶屏\n分屏显示");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sCIF_ZKYJFPXS);
			}
			break;
		// From this header onward, the cases also set tv_tsjg to GONE, the same state the baseline
		// sets, so the last-row label stays hidden on these rows too.
		case 138:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.tv.setText("座椅配置");
			break;
		// Plain text cell; the only text row in this section apart from 151.
		case 139:
			viewHolder.item_title.setText("座椅材质");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sSS_ZYCZ);
			}
			break;
		case 140:
			viewHolder.item_title.setText("运动座椅");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSS_YDZY);
			}
			break;
		case 141:
			viewHolder.item_title.setText("座椅高低调节");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSS_ZYGDTJ);
			}
			break;
		case 142:
			viewHolder.item_title.setText("腰部支撑调节");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSS_YBZCTJ);
			}
			break;
		case 143:
			viewHolder.item_title.setText("肩部支撑调节");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSS_JBZYTJ);
			}
			break;
		// Paired-flag row with the same labels as position 83, here for powered seat adjustment.
		case 144:
			viewHolder.item_title.setText("主/副驾驶座\n电动调节");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				char[] diff = carLists.get(i).sSS_ZFJSZDDTJ.toCharArray();
				// The same four-character test guards the diff[3] read here.
				if (carLists.get(i).sSS_ZFJSZDDTJ.length() >= 4) {
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "主", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "主", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "主", "/副-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "主", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "主", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "主", "/副-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "主-", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "主-", "/副",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "主-", "/副-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					inintTextView(viewHolder, carLists.get(i).sSS_ZFJSZDDTJ);
				}
			}
			break;
		case 145:
			viewHolder.item_title.setText("后排座椅调节");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSS_HPZYTJ);
			}
			break;
		case 146:
			viewHolder.item_title.setText("电动座椅记忆");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSS_DDZYJY);
			}
			break;
		// Paired front and rear flags; an unmatched character pair adds no cell for that car, as
		// at 83.
		case 147:
			viewHolder.item_title.setText("前/后座椅加热");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				char[] diff = carLists.get(i).sSS_QHZYJR.toCharArray();
				if (carLists.get(i).sSS_QHZYJR.length() >= 4) {
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前-", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					inintTextView(viewHolder, carLists.get(i).sSS_QHZYJR);
				}
			}
			break;
		// Same paired decoding for ventilation, with front and rear labels.
		case 148:
			viewHolder.item_title.setText("前/后座椅通风");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				char[] diff = carLists.get(i).sSS_QHZYTF.toCharArray();
				if (carLists.get(i).sSS_QHZYTF.length() >= 4) {
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前-", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					inintTextView(viewHolder, carLists.get(i).sSS_QHZYTF);
				}
			}
			break;
		// Same paired decoding for massage, with front and rear labels.
		case 149:
			viewHolder.item_title.setText("前/后座椅按摩");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				char[] diff = carLists.get(i).sSS_QHZYAM.toCharArray();
				if (carLists.get(i).sSS_QHZYAM.length() >= 4) {
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前-", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					inintTextView(viewHolder, carLists.get(i).sSS_QHZYAM);
				}
			}
			break;
		// Uses inintPictureHView, so labels and icons stack vertically. Unlike the other paired
		// rows, the second label has no leading slash. For characters '0' and '1', the column
		// reads 比例放倒, img_true, 整体放倒, img_false; a '2' adds "-" to its label and drops its icon.
		case 150:
			viewHolder.item_title.setText("后排座椅放倒方式");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				char[] diff = carLists.get(i).sSS_HPZYFDFS.toCharArray();
				if (carLists.get(i).sSS_HPZYFDFS.length() >= 4) {
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureHView(viewHolder, "比例放倒", "整体放倒",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureHView(viewHolder, "比例放倒", "整体放倒",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureHView(viewHolder, "比例放倒", "整体放倒-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureHView(viewHolder, "比例放倒", "整体放倒",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureHView(viewHolder, "比例放倒", "整体放倒",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureHView(viewHolder, "比例放倒", "整体放倒-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureHView(viewHolder, "比例放倒-", "整体放倒",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureHView(viewHolder, "比例放倒-", "整体放倒",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureHView(viewHolder, "比例放倒-", "整体放倒-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					inintTextView(viewHolder, carLists.get(i).sSS_HPZYFDFS);
				}
			}
			break;
		// A text cell between two flag rows; the value is not decoded.
		case 151:
			viewHolder.item_title.setText("第三排座椅");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sSS_DSPZY);
			}
			break;
		// Paired front and rear flags, decoded exactly as at 84.
		case 152:
			viewHolder.item_title.setText("前/后座中央扶手");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				char[] diff = carLists.get(i).sSS_QHZZYFS.toCharArray();
				if (carLists.get(i).sSS_QHZZYFS.length() >= 4) {
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前-", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					inintTextView(viewHolder, carLists.get(i).sSS_QHZZYFS);
				}
			}
			break;
		case 153:
			viewHolder.item_title.setText("后排杯架");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sSS_HPBJ);
			}
			break;
		// Header. Positions 155, 157, 158, 159 and 167 use text cells, and 156 and 160 to 166 use
		// single flags.
		case 154:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.tv.setText("多媒体配置");
			break;
		case 155:
			viewHolder.item_title.setText("CD/DVD");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				inintTextView(viewHolder, carLists.get(i).sMMS_CDDVD);
			}
			break;
		// A single-flag cell despite the two-format title; the value is not split.
		case 156:
			viewHolder.item_title.setText("CD支持MP3\nWMA");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sMMS_CDMP3WMA);
			}
			break;
		// A text cell: the title lists several connector kinds, and the field is shown as one
		// string rather than as per-connector flags.
		case 157:
			viewHolder.item_title.setText("外接音源接口\n(AUX/USB\niPod等)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextView(viewHolder, carLists.get(i).sMMS_AUXUSBIPOD);
			}
			break;
		case 158:
			viewHolder.item_title.setText("扬声器喇\n叭数量(个)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextView(viewHolder, carLists.get(i).sMMS_YSQLBGS);
			}
			break;
		case 159:
			viewHolder.item_title.setText("音响品牌");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextView(viewHolder, carLists.get(i).sMMS_YXPP);
			}
			break;
		case 160:
			viewHolder.item_title.setText("蓝牙/车载电话");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sMMS_LYCZDH);
			}
			break;
		case 161:
			viewHolder.item_title.setText("车载电视");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sMMS_CZDS);
			}
			break;
		case 162:
			viewHolder.item_title.setText("中控台液晶屏");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sMMS_ZKTYJP);
			}
			break;
		case 163:
			viewHolder.item_title.setText("后排液晶屏");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sMMS_HPYJP);
			}
			break;
		case 164:
			viewHolder.item_title.setText("GPS导航系统");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sMMS_GPSDHXT);
			}
			break;
		case 165:
			viewHolder.item_title.setText("内置硬盘");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sMMS_NZYP);
			}
			break;
		case 166:
			viewHolder.item_title.setText("车载信息服务");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sMMS_CZXXFW);
			}
			break;
		// A text cell, so the value appears as written instead of as an icon.
		case 167:
			viewHolder.item_title.setText("人机交互系统\n(MMI/iDrive等)");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextView(viewHolder, carLists.get(i).sMMS_MMIIDRIVE);
			}
			break;
		// Header. Positions 169 and 170 use text, and 171 to 179 use single flags.
		case 168:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.tv.setText("灯光配置");
			break;
		// Text cells here, unlike most of this section, so the stored description is shown as
		// written.
		case 169:
			viewHolder.item_title.setText("近光灯");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextView(viewHolder, carLists.get(i).sLS_JGD);
			}
			break;
		case 170:
			viewHolder.item_title.setText("远光灯");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextView(viewHolder, carLists.get(i).sLS_YGD);
			}
			break;
		case 171:
			viewHolder.item_title.setText("日间行车灯");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sLS_RJXCD);
			}
			break;
		case 172:
			viewHolder.item_title.setText("前雾灯");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sLS_QWD);
			}
			break;
		case 173:
			viewHolder.item_title.setText("大灯自动开闭");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sLS_DDZDKB);
			}
			break;
		case 174:
			viewHolder.item_title.setText("大灯随动调节");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sLS_DDSDTJ);
			}
			break;
		case 175:
			viewHolder.item_title.setText("大灯高度可调");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sLS_DDGDKT);
			}
			break;
		case 176:
			viewHolder.item_title.setText("大灯清洗装置");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sLS_DDQXZZ);
			}
			break;
		case 177:
			viewHolder.item_title.setText("车内氛围灯");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sLS_CNFWD);
			}
			break;
		case 178:
			viewHolder.item_title.setText("自适应远近光");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sLS_ZSYYJG);
			}
			break;
		case 179:
			viewHolder.item_title.setText("转向辅助灯");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sLS_ZXFZD);
			}
			break;
		// Header. Position 181 is a paired-flag row, 185 uses text, and the remaining rows up to
		// 196 use single flags.
		case 180:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.tv.setText("车窗及后视镜");
			break;
		// Paired front and rear flags, decoded exactly as at 84.
		case 181:
			viewHolder.item_title.setText("前/后电动车窗");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {
				char[] diff = carLists.get(i).sWARM_QHDDCC.toCharArray();
				// The same length guard protects the diff[3] read for this field.
				if (carLists.get(i).sWARM_QHDDCC.length() >= 4) {
					if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("0")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("1")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("0")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("1")) {
						inintPictureView(viewHolder, "前-", "/后",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					} else if (String.valueOf(diff[1]).equals("2")
							&& String.valueOf(diff[3]).equals("2")) {
						inintPictureView(viewHolder, "前-", "/后-",
								String.valueOf(diff[1]), String.valueOf(diff[3]));
					}
				} else {
					inintTextView(viewHolder, carLists.get(i).sWARM_QHDDCC);
				}
			}
			break;
		case 182:
			viewHolder.item_title.setText("车窗一键功能");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_CCYJGN);
			}
			break;
		case 183:
			viewHolder.item_title.setText("车窗防夹手功能");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_CCFJSGN);
			}
			break;
		case 184:
			viewHolder.item_title.setText("防紫外线/隔热玻璃");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_FZWXGRBL);
			}
			break;
		// A text cell even though the title names two mirrors; the value is not split into two
		// flags.
		case 185:
			viewHolder.item_title.setText("内/外后视镜防眩目");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextView(viewHolder, carLists.get(i).sWARM_NWHSJFXY);
			}
			break;
		case 186:
			viewHolder.item_title.setText("后视镜电动调节");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_HSJDDTJ);
			}
			break;
		case 187:
			viewHolder.item_title.setText("后视镜加热");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_HSJJR);
			}
			break;
		case 188:
			viewHolder.item_title.setText("后视镜电动折叠");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_HSJDDZD);
			}
			break;
		case 189:
			viewHolder.item_title.setText("前感应雨刷");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_QGYYS);
			}
			break;
		case 190:
			viewHolder.item_title.setText("后雨刷");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_HYS);
			}
			break;
		case 191:
			viewHolder.item_title.setText("后风挡除霜");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_HFDCS);
			}
			break;
		case 192:
			viewHolder.item_title.setText("后风挡遮阳帘");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_HFDZYL);
			}
			break;
		case 193:
			viewHolder.item_title.setText("后排侧遮阳帘");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_HPCZYL);
			}
			break;
		case 194:
			viewHolder.item_title.setText("后排侧隐私玻璃");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_HPCYSBL);
			}
			break;
		case 195:
			viewHolder.item_title.setText("后视镜记忆");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_HSJJY);
			}
			break;
		case 196:
			viewHolder.item_title.setText("遮阳板化妆镜");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sWARM_ZYBHZJ);
			}
			break;
		// Header for positions 198 to 204: 198 shows text and the rest show single flags. The
		// order of the text and visibility calls within a header case makes no difference to the
		// result.
		case 197:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv.setText("空调/冰箱");
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			break;
		// A text cell; the only one in this section.
		case 198:
			viewHolder.item_title.setText("空调");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextView(viewHolder, carLists.get(i).sACR_KT);
			}
			break;
		case 199:
			viewHolder.item_title.setText("后排出风口");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sACR_HPCFK);
			}
			break;
		case 200:
			viewHolder.item_title.setText("前排温度分区控制");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sACR_QPWDFQKZ);
			}
			break;
		case 201:
			viewHolder.item_title.setText("后排独立温区控制");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sACR_HPDLWQKZ);
			}
			break;
		case 202:
			viewHolder.item_title.setText("空气调节/花粉过滤");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sACR_KQTJHFGL);
			}
			break;
		case 203:
			viewHolder.item_title.setText("车载冰箱");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sACR_CZBX);
			}
			break;
		case 204:
			viewHolder.item_title.setText("风冷手套箱");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				inintTextViewPictureView2(viewHolder, carLists.get(i).sACR_FLST);
			}
			break;
		// Colour header. INVISIBLE, unlike GONE, hides ll_item_pz but keeps its space in the
		// layout. The baseline restores VISIBLE whenever this view is reused for another position.
		case 205:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.VISIBLE);
			viewHolder.tv.setText("颜色");
			viewHolder.ll_item_pz.setVisibility(View.INVISIBLE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			break;
		// Each car's cell is a column of colour lines taken from its own list, so cars with more
		// colours get taller columns than the others.
		case 206:
			viewHolder.item_title.setText("车身可选颜色");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				addHColorView(viewHolder, carLists.get(i).bodyColorImg);
			}
			break;
		// Same builder applied to each car's interior colour list.
		case 207:
			viewHolder.item_title.setText("内饰可选颜色");
			viewHolder.ll.setVisibility(View.VISIBLE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.GONE);
			viewHolder.item_ll.removeAllViews();
			for (int i = 0; i < carLists.size(); i++) {

				addHColorView(viewHolder, carLists.get(i).inColorImg);
			}
			break;
		// Final row: ll and rl are both hidden and only tv_tsjg shows, so no title or cells are
		// drawn. This is the only case that makes tv_tsjg visible.
		case 208:
			viewHolder.ll.setVisibility(View.GONE);
			viewHolder.rl.setVisibility(View.GONE);
			viewHolder.tv_tsjg.setVisibility(View.VISIBLE);
			break;
		// Positions past 208 get only the baseline visibility set at the top of setView. Their
		// title and cells are whatever the view last displayed.
		default:

			break;
		}
	
	}

}

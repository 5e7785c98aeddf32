/*
 * Pull-to-refresh container around one child view created by the subclass. onInterceptTouchEvent
 * watches each gesture. Once the finger passes the touch slop while the child reports it is at its
 * top or bottom, it claims the gesture for the header or the footer. onTouchEvent then sizes that
 * LoadingLayout to half the finger's travel. On release it either starts refreshing and calls the
 * listener, or collapses the layout. The refreshing flag blocks new pulls until onRefreshComplete.
 */
package com.ixsario.carapp.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 上下拉刷新控件：内容在顶部时下拉刷新，在底部时上拉加载下一页
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	//拉动的方向
	public static enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
	}

	//上下拉刷新监听器
	public static interface OnRefreshListener2<V extends View> {
		public void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		public void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private static final float FRICTION = 2.0f;//拉出的高度是手指移动的一半
	protected LoadingLayout headerLayout, footerLayout;
	protected T refreshableView;
	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> onRefreshListener;
	private LoadingLayout pulling;//正在拉的头部或尾部
	/**
	 * Set by a release past the threshold and cleared by onRefreshComplete. While it is set, no
	 * new pull can start.
	 */
	private boolean refreshing;
	/**
	 * Y of the latest ACTION_DOWN; every distance is measured from it.
	 */
	private float downY;
	/**
	 * The system's minimum movement, in pixels, before a move counts as a drag.
	 */
	private int touchSlop;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// The header and footer are created here but not added to this layout.
		// createRefreshableView runs after them, so a subclass can place both inside its child.
		headerLayout = new LoadingLayout(context);
		headerLayout.setPullLabel("下拉刷新");
		headerLayout.setReleaseLabel("松开刷新");
		headerLayout.setRefreshingLabel("正在刷新...");
		footerLayout = new LoadingLayout(context);
		footerLayout.setPullLabel("上拉加载更多");
		footerLayout.setReleaseLabel("松开加载更多");
		footerLayout.setRefreshingLabel("正在加载...");
		// Called from the superclass constructor, so the subclass's own fields are not yet
		// initialised when it runs.
		refreshableView = createRefreshableView(context);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context);

	/**
	 * Both checks run on each move until a pull starts.
	 */
	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	//尾部拉出后让它留在可见处
	protected abstract void showFooter();

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		onRefreshListener = listener;
	}

	//刷新结束，收起头部和尾部
	public void onRefreshComplete() {
		// Both layouts are collapsed, whichever of them was refreshing.
		refreshing = false;
		headerLayout.pull(0);
		footerLayout.pull(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// downY is reset on each new gesture. pulling stays null until a move decides which layout
		// to pull.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && !refreshing && pulling == null) {
			float dy = event.getY() - downY;
			// A downward move past the slop pulls the header, and an upward one pulls the footer.
			// With a 24 px slop, a 30 px downward move while the child is at its top starts a
			// header pull.
			if (dy > touchSlop && (mode == Mode.PULL_FROM_START || mode == Mode.BOTH) && isReadyForPullStart()) {
				pulling = headerLayout;
			} else if (dy < -touchSlop && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH) && isReadyForPullEnd()) {
				pulling = footerLayout;
			}
		}
		// Once pulling is set, the gesture is taken from the child and the rest of it goes to
		// onTouchEvent.
		return pulling != null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		LoadingLayout layout = pulling;
		if (layout == null) {
			return false;
		}
		float dy = event.getY() - downY;
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// The height is half the finger's travel and never below 0. 150 px of travel gives 75
			// px; moving back past the start point gives 0.
			layout.pull((int) Math.max(0, (layout == headerLayout ? dy : -dy) / FRICTION));
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			//拉够高度松开就刷新，否则收起
			pulling = null;
			// Refreshing starts only if the layout reached 60dp, which takes 120dp of finger
			// travel.
			refreshing = layout.isReleaseToRefresh();
			if (refreshing) {
				layout.refreshing();
			} else {
				layout.pull(0);
			}
		}
		// Runs on each move and on release during a footer pull, so the growing footer stays on
		// screen.
		if (layout == footerLayout) {
			showFooter();
		}
		// A release that starts refreshing is the only point where the listener fires, once per
		// pull: a header pull calls the pull-down method and a footer pull the pull-up method.
		if (refreshing && onRefreshListener != null && layout == headerLayout) {
			onRefreshListener.onPullDownToRefresh(this);
		} else if (refreshing && onRefreshListener != null) {
			onRefreshListener.onPullUpToRefresh(this);
		}
		return true;
	}
}

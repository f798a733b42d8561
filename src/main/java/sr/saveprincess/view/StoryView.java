/*
 * Shows a fixed list of full-screen pages and advances one page per released touch: one page for
 * the ending, two for the opening. Once the count passes the last page, it hands over to
 * gotoNextView, which goes to the main menu after the ending and to scene select after the
 * opening.
 */
package sr.saveprincess.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.saveprincess.MainActivity;
import sr.saveprincess.R;
import sr.saveprincess.content.LoadImage;

//剧情界面：开场或结局，点击翻页
public class StoryView {
	public MainSurfaceView mainSurfaceView;
	
	//剧情页
	public Bitmap[] bmp_page;
	public int currentPage = 0;
	
	//是否结局
	public boolean isEnd;

	public StoryView(MainSurfaceView mainSurfaceView, boolean isEnd) {
		this.mainSurfaceView = mainSurfaceView;
		this.isEnd = isEnd;
		int[] ids;
		// isEnd picks the page set and also the screen reached after the last page.
		if(isEnd)
			ids = new int[]{R.drawable.storyview_jieju01};
		else
			ids = new int[]{R.drawable.storyview_kaichang01, R.drawable.storyview_kaichang02};
		bmp_page = new Bitmap[ids.length];
		for(int i=0;i<ids.length;i++)
			bmp_page[i] = LoadImage.createImageById(mainSurfaceView.mainActivity, ids[i]);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		//铺满屏幕
		Bitmap bmp = bmp_page[currentPage];
		canvas.save();
		canvas.scale(MainActivity.screenW/bmp.getWidth(), MainActivity.screenH/bmp.getHeight());
		canvas.drawBitmap(bmp, 0, 0, paint);
		canvas.restore();
	}

	public void logic() {
	}

	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_UP)
		{
			// currentPage can reach bmp_page.length here. gotoNextView switches view_current
			// inside the same lock that myDraw takes, so that index is never drawn.
			currentPage++;
			//最后一页之后：开场去选择场景，结局回主菜单
			if(currentPage>=bmp_page.length)
				mainSurfaceView.gotoNextView(isEnd ? 0 : 2);
		}
		return true;
	}

	/**
	 * The story screens play the menu music, so pausing means pausing mainView's player.
	 */
	public void gotoPause() {
		mainSurfaceView.mainView.pauseSound();
	}
}

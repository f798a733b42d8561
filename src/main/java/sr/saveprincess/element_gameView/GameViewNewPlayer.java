/*
 * Shows the current level's new-player guide page as a scaled overlay with a confirm button. The
 * constructor picks the page from the scene and checkpoint. currentIndex 0 means there is no
 * guide: isDraw stays false and no bitmaps are loaded. GameView reads isDraw to decide whether to
 * start in the guide state, and myDraw draws page currentIndex - 1.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.R;
import sr.saveprincess.content.LoadImage;
import sr.saveprincess.view.GameView;

//新手引导
public class GameViewNewPlayer {
	public GameView gameView;
	//当前页，0表示这一关没有引导
	public int currentIndex;
	public boolean isDraw;
	public float weizhix_button, weizhiy_button, width_button, height_button;

	//引导页，第1页是bmpzu_yindao[0]
	public Bitmap[] bmpzu_yindao;
	public Bitmap bmp_button;
	public float weizhix, weizhiy, width, height;

	public GameViewNewPlayer(GameView gameView) {
		this.gameView = gameView;
		//只有第一个场景有引导：第1关第1页，第2关第2、3页，第3关第4页，第4关第5页
		if (MainActivity.current_scene == MainActivity.SCENE_LV_DI) {
			switch (MainActivity.current_chickPoint) {
			case 1:
				currentIndex = 1;
				break;
			case 2:
				currentIndex = 2;
				break;
			case 3:
				currentIndex = 4;
				break;
			case 4:
				currentIndex = 5;
				break;
			}
		}
		// Any other scene or checkpoint leaves currentIndex at 0, so init is skipped and the
		// bitmap fields stay null.
		isDraw = currentIndex != 0;
		if (isDraw)
			init();
	}

	public void init() {
		int[] id = { R.drawable.gameview_newplayer_01, R.drawable.gameview_newplayer_02, R.drawable.gameview_newplayer_03,
				R.drawable.gameview_newplayer_04, R.drawable.gameview_newplayer_05 };
		// All five pages are loaded, so any currentIndex from 1 to 5 can be drawn.
		bmpzu_yindao = new Bitmap[id.length];
		for (int i = 0; i < id.length; i++)
			bmpzu_yindao[i] = LoadImage.createImageById(gameView.mainSurfaceView.mainActivity, id[i]);
		bmp_button = LoadImage.createImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_newplayer_button);
		// Page 1's size positions every page, so all pages are laid out as if they were the same
		// size.
		width = bmpzu_yindao[0].getWidth();
		height = bmpzu_yindao[0].getHeight();
		width_button = bmp_button.getWidth();
		height_button = bmp_button.getHeight();
		//未缩放的坐标：画的时候以(screenW/2,0)为中心缩放，所以居中于缩放前的屏幕
		weizhix = MainActivity.screenW / 2 - width / 2;
		// Dividing screenH by the scale cancels the scale that myDraw applies around y 0, so after
		// scaling the page is vertically centered on the real screen.
		weizhiy = MainActivity.screenH / MainActivity.gameObjectScale / 2 - height / 2;
		//确定按钮在引导页的下方正中
		weizhix_button = MainActivity.screenW / 2 - width_button / 2;
		// The bottom of the button sits 15 units above the bottom edge of the page.
		weizhiy_button = weizhiy + height - height_button - 15;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		if (isDraw) {
			canvas.save();
			// Scaling around (screenW/2, 0) keeps x centered and multiplies y, which matches the
			// coordinates set in init. save and restore keep this scale from reaching later
			// drawing.
			canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale, MainActivity.screenW / 2, 0);
			canvas.drawBitmap(bmpzu_yindao[currentIndex - 1], weizhix, weizhiy, paint);
			canvas.drawBitmap(bmp_button, weizhix_button, weizhiy_button, paint);
			canvas.restore();
		}
	}
}

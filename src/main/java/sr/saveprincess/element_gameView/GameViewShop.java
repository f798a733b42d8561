/*
 * Draws the in-game shop over a dimmed game screen. It routes taps to the close button, the two
 * tabs and the current tab's buy button. It holds two tab panels, one for the amulet and one for
 * the weapon, placed at the same spot. currentXuanXiangKa decides which panel is drawn and which
 * buy button answers taps. All positions are computed once in the constructor from the screen size
 * and the bitmap sizes.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.saveprincess.MainActivity;
import sr.saveprincess.R;
import sr.saveprincess.content.LoadImage;
import sr.saveprincess.view.GameView;

//商店
public class GameViewShop {
	public GameView gameView;
	public GameViewShopXuanXiangKa huShenXuanXiangKa;
	public GameViewShopXuanXiangKa wuqiXuanXiangKa;
	//当前显示的选项卡
	public GameViewShopXuanXiangKa currentXuanXiangKa;

	public Bitmap bmp_background, bmp_guanbi;
	//标签，true是当前的
	public Bitmap bmp_hushen_true, bmp_hushen_false, bmp_wuqi_true, bmp_wuqi_false;

	public float weizhix_background, weizhiy_background;
	public float weizhix_hushen, weizhix_wuqi, weizhiy_biaoqian;
	public float weizhix_guanbi, weizhiy_guanbi;

	public GameViewShop(GameView gameView) {
		this.gameView = gameView;
		bmp_background = load(R.drawable.gameview_shop_background);
		bmp_guanbi = load(R.drawable.gameview_shop_guanbi);
		bmp_hushen_true = load(R.drawable.gameview_shop_biaoqian_hushen_true);
		bmp_hushen_false = load(R.drawable.gameview_shop_biaoqian_hushen_false);
		bmp_wuqi_true = load(R.drawable.gameview_shop_biaoqian_wuqi_true);
		bmp_wuqi_false = load(R.drawable.gameview_shop_biaoqian_wuqi_false);

		// Centers the background panel. The tabs, the close button and both tab panels are laid
		// out as offsets from this corner.
		weizhix_background = MainActivity.screenW / 2 - bmp_background.getWidth() / 2;
		weizhiy_background = MainActivity.screenH / 2 - bmp_background.getHeight() / 2;
		//标签在左上，关闭在右上
		weizhix_hushen = weizhix_background + 20;
		// The weapon tab sits 10 units right of the amulet tab, and both tabs share one y.
		weizhix_wuqi = weizhix_hushen + bmp_hushen_true.getWidth() + 10;
		weizhiy_biaoqian = weizhiy_background + 16;
		// The close button keeps a 12-unit margin from the panel's top right corner.
		weizhix_guanbi = weizhix_background + bmp_background.getWidth() - bmp_guanbi.getWidth() - 12;
		weizhiy_guanbi = weizhiy_background + 12;

		//选项卡在标签下面
		float weizhiy_ka = weizhiy_biaoqian + bmp_hushen_true.getHeight() + 16;
		// Both panels get the same corner, so they overlap and only the current one is drawn.
		huShenXuanXiangKa = new GameViewShopXuanXiangKa(gameView, GameViewShopXuanXiangKa.TYPE_HUSHEN, weizhix_background + 30, weizhiy_ka);
		wuqiXuanXiangKa = new GameViewShopXuanXiangKa(gameView, GameViewShopXuanXiangKa.TYPE_WUQI, weizhix_background + 30, weizhiy_ka);
		// The amulet tab is the one selected when the shop is built.
		currentXuanXiangKa = huShenXuanXiangKa;
	}

	public Bitmap load(int id) {
		return LoadImage.createImageById(gameView.mainSurfaceView.mainActivity, id);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		//半透明黑色盖住游戏
		paint.setColor(Color.BLACK);
		// Alpha 150 of 255 lets the game show through. It is set back to 255 so the shared paint
		// draws the bitmaps, and anything after them, fully opaque.
		paint.setAlpha(150);
		canvas.drawRect(0, 0, MainActivity.screenW, MainActivity.screenH, paint);
		paint.setAlpha(255);

		canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
		// Each tab swaps between its true and false images so that the selected tab stands out.
		boolean isHuShen = currentXuanXiangKa == huShenXuanXiangKa;
		canvas.drawBitmap(isHuShen ? bmp_hushen_true : bmp_hushen_false, weizhix_hushen, weizhiy_biaoqian, paint);
		canvas.drawBitmap(isHuShen ? bmp_wuqi_false : bmp_wuqi_true, weizhix_wuqi, weizhiy_biaoqian, paint);
		canvas.drawBitmap(bmp_guanbi, weizhix_guanbi, weizhiy_guanbi, paint);
		currentXuanXiangKa.myDraw(canvas, paint);
	}

	public boolean isBeTouch(float x, float y, float weizhix, float weizhiy, Bitmap bmp) {
		// The bounds are strict, so a tap exactly on an edge misses.
		return x > weizhix && x < weizhix + bmp.getWidth() && y > weizhiy && y < weizhiy + bmp.getHeight();
	}

	//抬起时响应
	public void onToucheEvent(MotionEvent event) {
		// Only finger-up acts, so one tap triggers one action rather than firing on down and on
		// every move.
		if (event.getAction() != MotionEvent.ACTION_UP)
			return;
		float x = event.getX();
		float y = event.getY();
		// The checks run in order and the first hit wins. Tab hits use the size of the true
		// bitmaps whichever state is shown.
		if (isBeTouch(x, y, weizhix_guanbi, weizhiy_guanbi, bmp_guanbi)) {
			gameView.playSound(0);
			//回到同一局游戏
			gameView.mainSurfaceView.gotoNextView(4);
		} else if (isBeTouch(x, y, weizhix_hushen, weizhiy_biaoqian, bmp_hushen_true)) {
			gameView.playSound(0);
			currentXuanXiangKa = huShenXuanXiangKa;
		} else if (isBeTouch(x, y, weizhix_wuqi, weizhiy_biaoqian, bmp_wuqi_true)) {
			gameView.playSound(0);
			currentXuanXiangKa = wuqiXuanXiangKa;
		} else if (currentXuanXiangKa.button05.isBeTouch(x, y)) {
			// toBuy plays its own sound, and it does nothing once the item is marked as bought.
			currentXuanXiangKa.button05.toBuy();
		}
	}
}

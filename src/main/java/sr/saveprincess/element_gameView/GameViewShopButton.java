/*
 * A buy button for one shop item, centered on a given point. At construction it reads that item's
 * stored purchase flag from preferences. If the flag is set, it shows the bought image and
 * disables buying. GameViewShop tests taps on it and calls toBuy, and toBuy hands the purchase to
 * MainActivity.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.R;
import sr.saveprincess.content.LoadImage;
import sr.saveprincess.view.GameView;

//商店购买按钮
public class GameViewShopButton {
	public GameView gameView;
	//GameViewShopXuanXiangKa.TYPE_HUSHEN护身符，TYPE_WUQI武器
	public int type;
	//当前显示的图片
	public Bitmap bmp;
	//已经购买的图片
	public Bitmap bmp_yijing;
	public boolean isAbleUse = true;
	public float weizhix, weizhiy, width, height;

	//(centerX,centerY)是按钮的中心
	public GameViewShopButton(GameView gameView, int type, float centerX, float centerY) {
		this.gameView = gameView;
		this.type = type;
		bmp = LoadImage.createImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_shop_button_goumai);
		bmp_yijing = LoadImage.createImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_shop_button_yijing);
		width = bmp.getWidth();
		height = bmp.getHeight();
		// Converts the center to a top-left corner. A center of 300 with a width of 80 gives 260.
		weizhix = centerX - width / 2;
		weizhiy = centerY - height / 2;
		isableBuy();
	}

	//已经买过的显示已购买，不能再买
	public void isableBuy() {
		// The amulet type reads key "shenlong" and any other type reads "yongzhe". A stored 1
		// means bought, and a missing key reads as 0.
		String key = type == GameViewShopXuanXiangKa.TYPE_HUSHEN ? "shenlong" : "yongzhe";
		if (MainActivity.preferences.getInt(key, 0) == 1) {
			bmp = bmp_yijing;
			// The flag is read only from the constructor, so a flag saved later shows up only on a
			// newly built button.
			isAbleUse = false;
		}
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
	}

	public boolean isBeTouch(float x, float y) {
		return x > weizhix && x < weizhix + width && y > weizhiy && y < weizhiy + height;
	}

	//购买
	public void toBuy() {
		if (isAbleUse) {
			gameView.playSound(0);
			if (type == GameViewShopXuanXiangKa.TYPE_HUSHEN)
				gameView.mainSurfaceView.mainActivity.buyShenLongHuShenFu();
			else
				gameView.mainSurfaceView.mainActivity.buyYongZheZhiJian();
		}
	}
}

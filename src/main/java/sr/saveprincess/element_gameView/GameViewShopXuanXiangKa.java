/*
 * One shop tab panel: the item's description image together with its buy button. The type chooses
 * both the image and which item the button buys. The button is placed relative to the image size,
 * so it moves with the panel.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.R;
import sr.saveprincess.content.LoadImage;
import sr.saveprincess.view.GameView;

//商店选项卡：物品的说明和购买按钮
public class GameViewShopXuanXiangKa {
	//神龙护身符
	public static final int TYPE_HUSHEN = 0;
	//勇者之剑
	public static final int TYPE_WUQI = 1;

	public GameViewShopButton button05;
	public Bitmap bmp;
	public float weizhix, weizhiy, width, height;

	//(weizhix,weizhiy)是选项卡左上角
	public GameViewShopXuanXiangKa(GameView gameView, int type, float weizhix, float weizhiy) {
		bmp = LoadImage.createImageById(gameView.mainSurfaceView.mainActivity,
				type == TYPE_HUSHEN ? R.drawable.gameview_shop_hushen : R.drawable.gameview_shop_wuqi);
		width = bmp.getWidth();
		height = bmp.getHeight();
		this.weizhix = weizhix;
		this.weizhiy = weizhiy;
		//购买按钮在右下，中心在宽的75%，高的80%
		button05 = new GameViewShopButton(gameView, type, weizhix + width * 3 / 4, weizhiy + height * 4 / 5);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		button05.myDraw(canvas, paint);
	}
}

package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;

//商店购买按钮 (skeleton: to be filled)
public class GameViewShopButton {
	public Bitmap bmp;
	public Bitmap bmp_yijing;
	public boolean isAbleUse = true;

	public void isableBuy() {
	}
}

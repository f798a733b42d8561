package sr.saveprincess.element_gameView;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.view.GameView;

//主角 (skeleton: to be filled)
public class Player {
	public GameView gameView;
	public float weizhiX, weizhiY, width, height;
	public float offsetPointX;
	public float HP, HPmax, MP, MPmax;
	public int BaoShiCount, JinBiCount, TiZiCount, hongyaoshuiCount, lanyaoshuiCount;
	public boolean isBuyTizi, isSendFuHuoMassage;
	public boolean isJiNeng2AbleUse, isJiNeng3AbleUse, isJiNeng4AbleUse;

	public Player(GameView gameView) {
		this.gameView = gameView;
	}

	public void myDraw(Canvas canvas, Paint paint) {
	}

	public void logic() {
	}

	public void toMoveUp() {
	}

	public void toMoveDown() {
	}

	public void toMoveLeft() {
	}

	public void toMoveRight() {
	}

	public void toStand() {
	}

	public void toAttack() {
	}

	public void toJiNeng1() {
	}

	public void toJiNeng2() {
	}

	public void toJiNeng3() {
	}

	public void toJiNeng4() {
	}

	public void toPutLadder() {
	}

	public void toDig() {
	}

	public void useXueping() {
	}

	public void useLanping() {
	}

	public void saveDataTizi() {
	}

	public void setPlayerTiZi() {
	}

	public void setPlayerHongData() {
	}

	public void setPlayerLanData() {
	}

	public void toDeath() {
	}
}

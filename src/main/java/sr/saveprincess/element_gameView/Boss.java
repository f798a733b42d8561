/*
 * A boss that patrols its platform back and forth on every logic tick. It turns around at walls
 * and at ledges, and it hurts the player on contact, with a cooldown between hits. Its HP and
 * damage come from per-scene tables indexed by current_scene - 1, so current_scene must start at
 * 1. Player attacks lower its HP through beAttack, and at zero HP it stops moving and is no longer
 * drawn.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.content.GameValue;
import sr.saveprincess.view.GameView;

/**
 * boss，在自己的地面上来回走，碰到主角就伤害主角
 */
public class Boss {
	public GameView gameView;
	public Bitmap bmp;
	public float weizhix, weizhiy, width, height;
	public float HP, HPmax;
	public boolean islive = true;
	public boolean isRight;
	//再过几帧才能再伤害主角
	public int hurtTime;

	/**
	 * 网格坐标，脚站在格子底上
	 */
	public Boss(GameView gameView, int x, int y) {
		this.gameView = gameView;
		bmp = gameView.bmp_boss;
		width = bmp.getWidth();
		height = bmp.getHeight();
		weizhix = x * gameView.titleW;
		// The feet rest on the bottom of the cell. With y=2, titleH 40 and a height of 60, weizhiy
		// is 3*40-60=60.
		weizhiy = (y + 1) * gameView.titleH - height;
		HP = HPmax = GameValue.BOSS_HP[MainActivity.current_scene - 1];
	}

	public void myDraw(Canvas canvas, Paint paint) {
		if (!islive || weizhix + width < 0 || weizhix > MainActivity.screenW)
			return;
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		//头上的血条
		paint.setColor(Color.RED);
		// The bar's width scales with HP / HPmax, so at half HP it covers half the sprite width.
		canvas.drawRect(weizhix, weizhiy - 8, weizhix + width * HP / HPmax, weizhiy - 4, paint);
	}

	public void logic() {
		if (!islive)
			return;
		float dx = isRight ? GameValue.boss_speed : -GameValue.boss_speed;
		weizhix += dx;
		//撞墙或前面没有地面就回头
		float qianx = isRight ? weizhix + width : weizhix;
		// The first test checks whether the body has hit a wall. The second probes a 2x2 box just
		// under the leading foot and turns back if no ground is there. The step is undone before
		// the flip so the boss does not stay inside a wall.
		if (gameView.getCollsion(weizhix, weizhiy, width, height) != null || gameView.getCollsion(qianx - 1, weizhiy + height, 2, 2) == null) {
			weizhix -= dx;
			isRight = !isRight;
		}
		if (hurtTime > 0)
			hurtTime--;
		Player p = gameView.player;
		// hurtTime counts down once per tick. A contact hit lands only when it reaches 0, and then
		// it resets to BOSS_HURT_TIME.
		if (hurtTime == 0 && Player.isXiangJiao(weizhix, weizhiy, width, height, p.weizhiX, p.weizhiY, p.width, p.height)) {
			p.beAttack(GameValue.BOSS_DAMAGE[MainActivity.current_scene - 1]);
			hurtTime = GameValue.BOSS_HURT_TIME;
		}
	}

	public void beAttack(float damage) {
		HP -= damage;
		if (HP <= 0) {
			HP = 0;
			islive = false;
		}
	}
}

/*
 * The player character. It holds position, HP and MP, item counts and the direction set by the
 * toMove methods, which only set dir. Once per frame, logic moves the player, applies gravity
 * unless on a ladder, handles lava damage and gem pickup, counts down effect timers and sends one
 * revive message when HP reaches zero. Movement resolves collisions through GameView.getCollsion,
 * which ignores ladders, so ladders are found separately with getTiZi. Item counts load from
 * preferences at creation and are written back through save.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.content.GameValue;
import sr.saveprincess.view.GameView;

//主角
public class Player {
	public GameView gameView;
	public Bitmap bmp;
	public float weizhiX, weizhiY, width, height;
	//脚的位置：宽度的比例
	public float offsetPointX = 0.5f;
	public float HP, HPmax, MP, MPmax;
	public int BaoShiCount, JinBiCount, TiZiCount, hongyaoshuiCount, lanyaoshuiCount;
	public boolean isBuyTizi, isSendFuHuoMassage;
	public boolean isJiNeng2AbleUse, isJiNeng3AbleUse, isJiNeng4AbleUse;
	//移动方向 0站立 1上 2下 3左 4右
	public int dir;
	public boolean isRight = true;
	//攻击、技能特效还要显示的帧数
	public int gongjiTime, jinengTime;

	public Player(GameView gameView) {
		this.gameView = gameView;
		bmp = gameView.bmp_player;
		width = bmp.getWidth();
		height = bmp.getHeight();
		HP = HPmax = GameValue.PLAYER_HP;
		MP = MPmax = GameValue.PLAYER_MP;
		// The counts come from preferences, so a new Player, as built by init on a restart, starts
		// from the saved counts.
		JinBiCount = MainActivity.preferences.getInt("playergold", MainActivity.playergold);
		TiZiCount = MainActivity.preferences.getInt("tizi", GameValue.TIZI_COUNT);
		hongyaoshuiCount = MainActivity.preferences.getInt("hongyaoshui", GameValue.YAOSHUI_COUNT);
		lanyaoshuiCount = MainActivity.preferences.getInt("lanyaoshui", GameValue.YAOSHUI_COUNT);
		//技能2-4从场景2、3、4开始能用
		isJiNeng2AbleUse = MainActivity.current_scene >= 2;
		isJiNeng3AbleUse = MainActivity.current_scene >= 3;
		isJiNeng4AbleUse = MainActivity.current_scene >= 4;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		//面向左时镜像
		if (!isRight)
			canvas.scale(-1, 1, weizhiX + width / 2, 0);
		canvas.drawBitmap(bmp, weizhiX, weizhiY, paint);
		if (gongjiTime > 0)
			canvas.drawBitmap(gameView.bmp_player_gongji, weizhiX + width, weizhiY, paint);
		if (jinengTime > 0)
			canvas.drawBitmap(gameView.bmp_player_jineng, weizhiX + width, weizhiY, paint);
		canvas.restore();
	}

	public void logic() {
		switch (dir) {
		case 1:
			toClimb(-GameValue.climb_speed);
			break;
		case 2:
			toClimb(GameValue.climb_speed);
			break;
		case 3:
			moveX(-GameValue.player_speed);
			break;
		case 4:
			moveX(GameValue.player_speed);
			break;
		}
		//不在梯子上就往下掉
		if (getTiZi(0) == null)
			moveY(GameValue.fall_speed);
		//踩到或碰到熔岩掉血
		for (int i = 0; i < gameView.list_obstacle.size(); i++) {
			Obstacle o = gameView.list_obstacle.get(i);
			// height + 1 lets lava directly under the feet count as touching. The break limits
			// lava to one hit per frame even when several lava blocks overlap.
			if (o.type == Obstacle.TYPE_rongyan && isXiangJiao(weizhiX, weizhiY, width, height + 1, o.weizhix, o.weizhiy, o.width, o.heigth)) {
				beAttack(GameValue.RONGYAN_DAMAGE);
				break;
			}
		}
		//碰到宝石就拿到
		for (int i = 0; i < gameView.list_baoshi.size(); i++) {
			BaoShi b = gameView.list_baoshi.get(i);
			// The islive check keeps a gem from counting twice, and the minimap marker is removed
			// by the gem's id.
			if (b.islive && isXiangJiao(weizhiX, weizhiY, width, height, b.weizhix, b.weizhiy, b.width, b.height)) {
				b.islive = false;
				BaoShiCount++;
				JinBiCount += GameValue.BAOSHI_JINBI;
				gameView.UI.map.deleteBaoshi(b.id);
			}
		}
		if (gongjiTime > 0)
			gongjiTime--;
		if (jinengTime > 0)
			jinengTime--;
		//死了只发一次复活提示
		if (HP <= 0 && !isSendFuHuoMassage) {
			// The flag is set before sending, so the message goes out once per Player. A new
			// Player starts with the flag false.
			isSendFuHuoMassage = true;
			gameView.mainSurfaceView.mainActivity.myHandle.sendEmptyMessage(MainActivity.handleMessage_fuhuo);
		}
	}

	/**
	 * 两个矩形是否相交，留半个像素的余量
	 */
	public static boolean isXiangJiao(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2) {
		// Touching edges, and overlaps under half a pixel, do not count, so a body resting exactly
		// on a block is not colliding with it. For x1 0, w1 10 and x2 10, the test 10 > 10.5
		// fails.
		return x1 < x2 + w2 - 0.5f && x1 + w1 > x2 + 0.5f && y1 < y2 + h2 - 0.5f && y1 + h1 > y2 + 0.5f;
	}

	//左右移动，撞墙就贴着墙停下
	public void moveX(float dx) {
		weizhiX += dx;
		Obstacle o = gameView.getCollsion(weizhiX, weizhiY, width, height);
		// Snaps to the blocking side. Moving right puts the right edge on the block's left edge,
		// and moving left puts the left edge on the block's right edge.
		if (o != null)
			weizhiX = dx > 0 ? o.weizhix - width : o.weizhix + o.width;
	}

	//上下移动，落地或碰头就停下
	public void moveY(float dy) {
		weizhiY += dy;
		Obstacle o = gameView.getCollsion(weizhiX, weizhiY, width, height);
		// The same snap works vertically. Falling lands the feet on the block's top, and moving up
		// stops the head at the block's bottom.
		if (o != null)
			weizhiY = dy > 0 ? o.weizhiy - height : o.weizhiy + o.heigth;
	}

	/**
	 * 脚下(再往下dy)的梯子，边上也算
	 */
	public Obstacle getTiZi(float dy) {
		// Tests the single foot point, with half a pixel of slack above and below, so feet resting
		// exactly on a ladder's top still count.
		float x = weizhiX + width * offsetPointX;
		float y = weizhiY + height + dy;
		for (int i = 0; i < gameView.list_obstacle.size(); i++) {
			Obstacle o = gameView.list_obstacle.get(i);
			if (o.type == Obstacle.TYPE_TIZI && x >= o.weizhix && x <= o.weizhix + o.width && y >= o.weizhiy - 0.5f && y <= o.weizhiy + o.heigth + 0.5f)
				return o;
		}
		return null;
	}

	//在梯子上爬，爬到顶就站在梯子上
	public void toClimb(float dy) {
		Obstacle tizi = getTiZi(0);
		// Climbing does nothing unless the foot point is on a ladder.
		if (tizi == null)
			return;
		// When a step up would leave the ladder, dy is shortened so the feet land exactly on the
		// top. With the ladder top at 100, feet at 103 and a step of -5, dy becomes -3.
		if (dy < 0 && getTiZi(dy) == null)
			dy = tizi.weizhiy - weizhiY - height;
		moveY(dy);
	}

	public void toMoveUp() {
		dir = 1;
	}

	public void toMoveDown() {
		dir = 2;
	}

	public void toMoveLeft() {
		dir = 3;
		isRight = false;
	}

	public void toMoveRight() {
		dir = 4;
		isRight = true;
	}

	public void toStand() {
		dir = 0;
	}

	/**
	 * 打前面range内的boss和可破坏的障碍物，买了勇者之剑伤害加倍
	 */
	public void toGongJi(float damage, float range) {
		// The hit box is range wide and starts at the front edge: right of the sprite when facing
		// right, ending at its left edge otherwise.
		float x = isRight ? weizhiX + width : weizhiX - range;
		// The sword flag is read from preferences on every attack and doubles the damage.
		if (MainActivity.preferences.getInt("yongzhe", 0) == 1)
			damage *= 2;
		Boss boss = gameView.boss;
		if (boss != null && boss.islive && isXiangJiao(x, weizhiY, range, height, boss.weizhix, boss.weizhiy, boss.width, boss.height))
			boss.beAttack(damage);
		for (int i = 0; i < gameView.list_obstacle.size(); i++) {
			Obstacle o = gameView.list_obstacle.get(i);
			// Every destroyable obstacle in range is hit, whereas toDig hits only one.
			if (o.isableDestroy && isXiangJiao(x, weizhiY, range, height, o.weizhix, o.weizhiy, o.width, o.heigth))
				o.toBeAttack();
		}
	}

	public void toAttack() {
		// The attack effect stays visible for 4 logic frames.
		gongjiTime = 4;
		toGongJi(GameValue.GONGJI_DAMAGE, GameValue.gongji_range);
	}

	//第n个技能(0开始)，蓝不够就不放
	public void toJiNeng(int n) {
		// The cost is checked before it is paid, so casting never takes MP below zero.
		if (MP < GameValue.JINENG_MP[n])
			return;
		MP -= GameValue.JINENG_MP[n];
		jinengTime = 4;
		toGongJi(GameValue.JINENG_DAMAGE[n], GameValue.jineng_range);
	}

	public void toJiNeng1() {
		toJiNeng(0);
	}

	public void toJiNeng2() {
		// Skills 2-4 are gated by the scene flags set in the constructor.
		if (isJiNeng2AbleUse)
			toJiNeng(1);
	}

	public void toJiNeng3() {
		if (isJiNeng3AbleUse)
			toJiNeng(2);
	}

	public void toJiNeng4() {
		if (isJiNeng4AbleUse)
			toJiNeng(3);
	}

	/**
	 * 被打，买了神龙护身符伤害减半
	 */
	public void beAttack(float damage) {
		// The amulet flag halves incoming damage, and HP is clamped at 0.
		if (MainActivity.preferences.getInt("shenlong", 0) == 1)
			damage /= 2;
		HP = Math.max(0, HP - damage);
	}

	/**
	 * 在脚下所在的格子放梯子，没有了就去买
	 */
	public void toPutLadder() {
		// With no ladders left, the purchase flow starts instead and no ladder is placed.
		if (TiZiCount <= 0) {
			gameView.mainSurfaceView.mainActivity.buyTiZi();
			return;
		}
		TiZiCount--;
		// Snaps the foot point to the cell grid. mapX is removed and then added back because the
		// grid scrolls. With mapX -50, titleW 40 and the foot at 75, (75+50)/40 gives column 3, so
		// x = -50+120 = 70.
		float x = gameView.mapX + (int) ((weizhiX + width * offsetPointX - gameView.mapX) / gameView.titleW) * gameView.titleW;
		// The -0.5 keeps feet that are exactly on a boundary in the cell above it. Feet at 120
		// with titleH 40 give row 2, so y is 80.
		float y = (int) ((weizhiY + height - 0.5f) / gameView.titleH) * gameView.titleH;
		// The new ladder joins the obstacle list, so getTiZi and drawing pick it up straight away.
		gameView.list_obstacle.add(new Obstacle(gameView, x, y, Obstacle.TYPE_TIZI));
	}

	/**
	 * 挖开脚下可破坏的障碍物
	 */
	public void toDig() {
		float x = weizhiX + width * offsetPointX;
		float y = weizhiY + height;
		for (int i = 0; i < gameView.list_obstacle.size(); i++) {
			Obstacle o = gameView.list_obstacle.get(i);
			// Only the first destroyable block under the foot point is hit. Unlike the top, the
			// bottom bound has no slack.
			if (o.isableDestroy && x >= o.weizhix && x <= o.weizhix + o.width && y >= o.weizhiy - 0.5f && y <= o.weizhiy + o.heigth) {
				o.toBeAttack();
				return;
			}
		}
	}

	public void useXueping() {
		if (hongyaoshuiCount <= 0) {
			gameView.mainSurfaceView.mainActivity.buyHongYaoShui();
			return;
		}
		hongyaoshuiCount--;
		// Healing is capped at HPmax, and the new potion count is saved at once.
		HP = Math.min(HPmax, HP + GameValue.YAOSHUI_HP);
		setPlayerHongData();
	}

	public void useLanping() {
		if (lanyaoshuiCount <= 0) {
			gameView.mainSurfaceView.mainActivity.buyLanYaoShui();
			return;
		}
		lanyaoshuiCount--;
		MP = Math.min(MPmax, MP + GameValue.YAOSHUI_MP);
		setPlayerLanData();
	}

	//保存一个数量
	public void save(String key, int count) {
		MainActivity.editor.putInt(key, count);
		// commit writes the preferences synchronously on the calling thread.
		MainActivity.editor.commit();
	}

	/**
	 * 过关或离开时保存梯子，重玩和死亡时用掉的梯子会还回来
	 */
	public void saveDataTizi() {
		// This is the only place the ladder count is written. toWin calls it when a level is won.
		save("tizi", TiZiCount);
	}

	//买到梯子后马上保存
	public void setPlayerTiZi() {
		saveDataTizi();
	}

	public void setPlayerHongData() {
		save("hongyaoshui", hongyaoshuiCount);
	}

	public void setPlayerLanData() {
		save("lanyaoshui", lanyaoshuiCount);
	}

	//复活失败，重新开始这一关
	public void toDeath() {
		// Rebuilds the whole level, including a new Player, through GameView.init.
		gameView.init();
	}
}

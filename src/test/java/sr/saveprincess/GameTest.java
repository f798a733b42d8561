/*
 * Robolectric tests that drive GameView through MainSurfaceView the way a player would. They touch
 * the centres of the boxes where the UI parts are drawn, and step frames with the base class
 * helpers. Each test opens a checkpoint, plays it, and checks positions, counts, HP and MP, stored
 * preferences and the current view index. The expected numbers follow the level layouts and
 * GameValue. For example, holding right for 20 frames moves the player 160 px, which is 8 px per
 * frame.
 */
package sr.saveprincess;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import sr.saveprincess.content.GameValue;
import sr.saveprincess.element_gameView.GameViewUI;
import sr.saveprincess.element_gameView.GameViewUIDirection;
import sr.saveprincess.element_gameView.Player;
import sr.saveprincess.view.GameView;

/** The game as a player drives it: touches where the UI draws its parts, and frames. */
public class GameTest extends GameTestBase {
	/**
	 * These are refreshed by open. After a restart, g.player can be a new object, so tests that
	 * compare against it re-read it.
	 */
	GameView g;
	Player p;
	GameViewUI ui;

	/** Opens a checkpoint as the checkpoint map does, past any tutorial page. */
	void open(int scene, int chickPoint) {
		// Goes through gotoNextView(4) as the map does. gameState 0 is play: the pause checks
		// expect 1 while paused and 0 after resume.
		MainActivity.current_scene = scene;
		MainActivity.current_chickPoint = chickPoint;
		view.gotoNextView(4);
		g = view.gameView;
		g.gameState = 0;
		p = g.player;
		ui = g.UI;
	}

	void hold(GameViewUIDirection d, int n) {
		// Presses the centre of the pad part, keeps it held over n frames, then releases at the
		// same point.
		float x = d.weizhix + d.width_dir / 2, y = d.weizhiy + d.height_dir / 2;
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(n);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tapBox(float x, float y, float w, float h) {
		tap(x + w / 2, y + h / 2);
	}

	void ladder() {
		tapBox(ui.button_tizi.weizhix, ui.button_tizi.weizhiy, ui.button_tizi.width, ui.button_tizi.height);
	}

	void dig() {
		tapBox(ui.button_wadi.weizhix, ui.button_wadi.weizhiy, ui.button_wadi.width, ui.button_wadi.height);
	}

	void attack() {
		tap(ui.button_jineng_gongji.centerX, ui.button_jineng_gongji.centerY);
	}

	void skill1() {
		tap(ui.button_jineng_01.centerX, ui.button_jineng_01.centerY);
	}

	void red() {
		tapBox(ui.hongButton.weizhix_background, ui.hongButton.weizhiy_background, ui.hongButton.width_bakcground, ui.hongButton.height_background);
	}

	void blue() {
		tapBox(ui.lanButton.weizhix_background, ui.lanButton.weizhiy_background, ui.lanButton.width_bakcground, ui.lanButton.height_background);
	}

	/**
	 * Uses y 0 for the top edge, since the pause button, like the sound button, is placed by
	 * weizhix alone at the top of the screen.
	 */
	void pause() {
		tapBox(ui.zanting.weizhix, 0, ui.zanting.width, ui.zanting.height);
	}

	void resume() {
		tapBox(g.gamePause.weizhix_jixu, g.gamePause.weizhiy_jixu, g.gamePause.width_button, g.gamePause.height_button);
	}

	/** Draws a frame, as the loop thread does. */
	void draw() {
		// An 800x480 bitmap canvas, drawn where a test checks that a state survives a draw, such
		// as the pause and win screens.
		view.myDraw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)));
	}

	/**
	 * Player x in map coordinates: mapX goes negative as the view scrolls right, so subtracting it
	 * adds the scroll back.
	 */
	float worldX() {
		return p.weizhiX - g.mapX;
	}

	float foot() {
		return p.weizhiY + p.height;
	}

	@Test
	public void walksBothWaysAndTheViewScrolls() {
		open(1, 5);
		float x0 = p.weizhiX;
		hold(ui.dir_right, 20);
		// 20 held frames move the player 160 px, so walking is 8 px per frame.
		assertEquals(x0 + 160, p.weizhiX, 0.01);
		hold(ui.dir_right, 60);
		// After 80 frames the map scrolls instead of the player, which keeps the player's centre
		// within 20 px of x 400.
		assertTrue(g.mapX < 0);
		assertEquals(400, p.weizhiX + p.width / 2, 20);
		float mapX = g.mapX;
		hold(ui.dir_left, 10);
		assertTrue(g.mapX > mapX);
	}

	@Test
	public void fallsOffALedge() {
		open(1, 5);
		// The start stands on 280. After 12 walking frames and 5 idle ones, the foot is at 320, a
		// 40 px drop.
		assertEquals(280, foot(), 0.01);
		hold(ui.dir_right, 12);
		frames(5);
		assertEquals(320, foot(), 0.01);
	}

	@Test
	public void placesALadderAndClimbsItOntoTheStep() {
		open(1, 5);
		hold(ui.dir_right, 11);
		// After 11 frames the player is mid-fall at 300, between the two levels, which tests
		// ladder placement in the air.
		assertEquals(300, foot(), 0.01);
		ladder();
		assertEquals("placed while falling: on the foot's row, not in the air", 280, g.list_obstacle.get(g.list_obstacle.size() - 1).weizhiy, 0.01);
		hold(ui.dir_right, 59);
		float x = worldX();
		ladder();
		// Two ladders have been placed so far, so the count is down by two.
		assertEquals(GameValue.TIZI_COUNT - 2, p.TiZiCount);
		frames(1);
		assertEquals(320, foot(), 0.01);
		// 10 frames up the ladder lift the foot from 320 back to 280, and the player can then walk
		// on past the ladder's x.
		hold(ui.dir_up, 10);
		assertEquals(280, foot(), 0.01);
		hold(ui.dir_right, 5);
		frames(3);
		assertEquals(280, foot(), 0.01);
		assertTrue(worldX() > x);
	}

	@Test
	public void digsThroughTheDiggableBlock() {
		open(1, 5);
		hold(ui.dir_right, 35);
		// The dig button flashes only beside a diggable block. Digging removes exactly one
		// obstacle and drops the player to 400.
		assertTrue(ui.button_wadi.isFlash);
		int n = g.list_obstacle.size();
		dig();
		frames(10);
		assertEquals(n - 1, g.list_obstacle.size());
		assertFalse(ui.button_wadi.isFlash);
		assertEquals(400, foot(), 0.01);
	}

	@Test
	public void takingAGemFillsTheBarAddsGoldAndClearsItsMinimapMark() {
		open(1, 5);
		hold(ui.dir_right, 20);
		// One gem gives a count of 1 and 5 gold on top of the starting playergold.
		assertEquals(1, p.BaoShiCount);
		assertEquals(MainActivity.playergold + 5, p.JinBiCount);
		assertArrayEquals(new int[] { 1, 5 }, ui.baoShiTiao.everyNumber);
		assertTrue(ui.baoShiTiao.jianqiedian > ui.baoShiTiao.startPosition);
		// gem 1 in scan order is the one on the ground
		assertFalse(ui.map.list_baoshi.get(1).islive);
		assertTrue(ui.map.list_baoshi.get(0).islive);
	}

	@Test
	public void lavaHurtsAndPotionsRestore() {
		open(1, 5);
		hold(ui.dir_right, 55);
		// Staying in lava costs 1 HP per frame, 5 over 5 frames. The red potion adds 45, capped at
		// 100, and its remaining count of 2 is stored.
		assertTrue(p.HP < 100);
		float hp = p.HP;
		frames(5);
		assertEquals(hp - 5, p.HP, 0.01);
		red();
		assertEquals(Math.min(100, hp + 45), p.HP, 0.01);
		assertEquals(2, p.hongyaoshuiCount);
		assertEquals(2, MainActivity.preferences.getInt("hongyaoshui", 0));
		skill1();
		assertEquals(90, p.MP, 0.01);
		blue();
		assertEquals(100, p.MP, 0.01);
		assertEquals(2, p.lanyaoshuiCount);
		// too little MP: the skill does nothing
		p.MP = 5;
		skill1();
		assertEquals(5, p.MP, 0.01);
	}

	@Test
	public void attackAndSkill1HurtTheBossInRange() {
		activity.unLock();
		open(1, 6);
		// Out of range, an attack does nothing. Frames are stepped until the boss is within 50 px
		// of the player's right edge. There an attack takes 10 HP, and skill1 takes 20 HP and
		// costs 10 MP.
		attack();
		assertEquals(100, g.boss.HP, 0.01);
		while (g.boss.weizhix > p.weizhiX + p.width + 50)
			frames(1);
		attack();
		assertEquals(90, g.boss.HP, 0.01);
		skill1();
		assertEquals(70, g.boss.HP, 0.01);
		assertEquals(90, p.MP, 0.01);
	}

	@Test
	public void bossWalksHurtsOnContactAndItsMarkGoesWhenItDies() {
		activity.unLock();
		open(1, 6);
		float x = g.boss.weizhix;
		frames(5);
		// The boss walks 4 px per frame, 20 px over 5 frames. Contact costs the player 10 HP.
		assertEquals(x - 20, g.boss.weizhix, 0.01);
		while (g.boss.weizhix > p.weizhiX + p.width)
			frames(1);
		frames(1);
		assertEquals(90, p.HP, 0.01);
		// Attacks are capped at 50 tries so a miss fails the assertion instead of looping forever.
		// A dead boss clears its minimap mark and leaves the game in play.
		for (int i = 0; i < 50 && g.boss.islive; i++) {
			attack();
			frames(1);
		}
		assertFalse(g.boss.islive);
		assertFalse(ui.map.bossPoint.islive);
		assertEquals(0, g.gameState);
	}

	@Test
	public void attackBreaksADiggableBlockInFront() {
		// In scene 2 checkpoint 1 a diggable block stands ahead. Attacking breaks it, so walking
		// right then makes progress.
		open(2, 1);
		hold(ui.dir_right, 10);
		float x = worldX();
		attack();
		frames(6);
		hold(ui.dir_right, 5);
		assertTrue(worldX() > x);
	}

	@Test
	public void pauseContinueReplayAndChooseLevel() {
		open(1, 5);
		// Pausing the activity puts the game in state 1 and stops its music.
		activity.onPause();
		assertEquals(1, g.gameState);
		assertFalse(g.music.isPlaying());
		resume();
		pause();
		assertEquals(1, g.gameState);
		draw();
		resume();
		assertEquals(0, g.gameState);
		assertTrue(g.music.isPlaying());
		hold(ui.dir_right, 20);
		ladder();
		pause();
		// Replay rebuilds the checkpoint: no gems, the full ladder count, and the player back on
		// 280.
		tapBox(g.gamePause.weizhix_chongwan, g.gamePause.weizhiy_chongwan, g.gamePause.width_button, g.gamePause.height_button);
		assertEquals(0, g.gameState);
		assertEquals(0, g.player.BaoShiCount);
		assertEquals(GameValue.TIZI_COUNT, g.player.TiZiCount);
		assertEquals(280, g.player.weizhiY + g.player.height, 0.01);
		pause();
		// Choosing a level goes to view 3, which drops the GameView and stops its music.
		tapBox(g.gamePause.weizhix_xuanguan, g.gamePause.weizhiy_xuanguan, g.gamePause.width_button, g.gamePause.height_button);
		assertEquals(3, view.view_current);
		assertNull(view.gameView);
		assertFalse(g.music.isPlaying());
	}

	@Test
	public void soundSwitchStopsAndStartsTheMusic() {
		open(1, 5);
		assertTrue(g.music.isPlaying());
		// The yinxiaoButton toggles isMuteYinYue, and with it the game music.
		tapBox(ui.yinxiaoButton.weizhix, 0, ui.yinxiaoButton.width, ui.yinxiaoButton.height);
		assertTrue(MainActivity.isMuteYinYue);
		assertFalse(g.music.isPlaying());
		tapBox(ui.yinxiaoButton.weizhix, 0, ui.yinxiaoButton.width, ui.yinxiaoButton.height);
		assertTrue(g.music.isPlaying());
	}

	/** Plays scene 1 through: every gem: the dig, the pit's ladder, a placed ladder onto the step. */
	@Test
	public void lastGemWinsAndLeadsToTheMapWithTheCheckpointStored() {
		// Sequence: dig through, climb the pit's ladder to 320, place a ladder and climb onto the
		// step, and collect the third gem. Walking on then reaches state 2.
		open(1, 5);
		hold(ui.dir_right, 35);
		dig();
		frames(10);
		hold(ui.dir_right, 15);
		hold(ui.dir_up, 15);
		assertEquals(320, foot(), 0.01);
		hold(ui.dir_right, 40);
		ladder();
		hold(ui.dir_up, 10);
		hold(ui.dir_right, 10);
		assertEquals(3, p.BaoShiCount);
		hold(ui.dir_right, 40);
		assertEquals(2, g.gameState);
		draw();
		frames(20);
		assertEquals(3, view.view_current);
		// The win stores 5 for scene1, adds 20 gold, and stores one ladder fewer because one was
		// placed.
		assertEquals(5, MainActivity.preferences.getInt("scene1", 0));
		assertEquals(MainActivity.playergold + 20, MainActivity.preferences.getInt("playergold", 0));
		assertEquals(GameValue.TIZI_COUNT - 1, MainActivity.preferences.getInt("tizi", 0));
	}

	@Test
	public void atHp0TheReviveOfferFailsAndTheCheckpointRestarts() {
		open(1, 5);
		hold(ui.dir_right, 20);
		// With HP forced to 1, the lava kills the player and the revive offer is sent. idle lets
		// the payment fail with the failure toast, and the checkpoint restarts with a new player
		// on full HP.
		p.HP = 1;
		hold(ui.dir_right, 40);
		assertEquals(0, p.HP, 0.01);
		assertTrue(p.isSendFuHuoMassage);
		idle();
		assertEquals("支 付 失 败", ShadowToast.getTextOfLatestToast());
		assertNotSame(p, g.player);
		assertEquals(100, g.player.HP, 0.01);
		assertEquals(0, g.player.BaoShiCount);
		assertEquals(0, g.gameState);
	}

	@Test
	public void winningScene5ShowsTheClearedScreenThenTheEndStory() {
		// Scene 5 checkpoint 6 needs 2 gems and the boss. Killing it gives state 3, stores 6 for
		// scene5, and after 20 frames shows view 8, the ending story.
		open(5, 6);
		hold(ui.dir_right, 18);
		assertEquals(2, p.BaoShiCount);
		for (int i = 0; i < 300 && g.boss.islive; i++) {
			attack();
			frames(1);
		}
		frames(1);
		assertEquals(3, g.gameState);
		draw();
		assertEquals(6, MainActivity.preferences.getInt("scene5", 0));
		frames(20);
		assertEquals(8, view.view_current);
	}

	@Test
	public void emptyPotionsAndLaddersAskForPaymentAndAddNothing() {
		open(1, 5);
		// Each empty item asks for payment. The first request pauses the game (state 1), so each
		// one is followed by resume. Three failures give three toasts, and nothing is added or
		// placed.
		p.hongyaoshuiCount = p.lanyaoshuiCount = p.TiZiCount = 0;
		int n = g.list_obstacle.size();
		red();
		assertEquals("支 付 失 败", ShadowToast.getTextOfLatestToast());
		assertEquals(1, g.gameState);
		resume();
		blue();
		resume();
		ladder();
		assertEquals(0, p.hongyaoshuiCount + p.lanyaoshuiCount + p.TiZiCount);
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals(n, g.list_obstacle.size());
	}

	@Test
	public void paidPurchasesAddAndAreStoredBoughtSwordDoublesDamageAmuletHalvesIt() {
		// With billing succeeding, an empty red or blue potion gives 5 and an empty ladder count
		// gives 3, and each is stored.
		cn.emagsoftware.gamebilling.api.GameInterface.setBillingResult(true);
		open(1, 5);
		p.hongyaoshuiCount = p.lanyaoshuiCount = p.TiZiCount = 0;
		red();
		resume();
		blue();
		resume();
		ladder();
		assertEquals(5, p.hongyaoshuiCount);
		assertEquals(5, MainActivity.preferences.getInt("lanyaoshui", 0));
		assertEquals(3, MainActivity.preferences.getInt("tizi", 0));
		// With yongzhe and shenlong stored as 1, an attack takes 20 instead of 10 and the boss's
		// contact costs 5 HP instead of 10.
		MainActivity.editor.putInt("yongzhe", 1).putInt("shenlong", 1).commit();
		open(1, 6);
		while (g.boss.weizhix > p.weizhiX + p.width + 50)
			frames(1);
		attack();
		assertEquals(80, g.boss.HP, 0.01);
		while (p.HP == 100)
			frames(1);
		assertEquals(95, p.HP, 0.01);
	}

	@Test
	public void skills2To4OnlyFromScenes2To4() {
		// MP left after tapping skills 2 to 4 in scenes 1 to 4. Scene 1 spends nothing, and each
		// later scene spends 15, 20 and 30 more.
		int[] mp = { 100, 85, 65, 35 };
		for (int s = 1; s <= 4; s++) {
			open(s, 1);
			for (int k = 2; k <= 4; k++)
				tap(k == 2 ? ui.button_jineng_02.centerX : k == 3 ? ui.button_jineng_03.centerX : ui.button_jineng_04.centerX,
						k == 2 ? ui.button_jineng_02.centerY : k == 3 ? ui.button_jineng_03.centerY : ui.button_jineng_04.centerY);
			assertEquals(mp[s - 1], p.MP, 0.01);
		}
	}
}

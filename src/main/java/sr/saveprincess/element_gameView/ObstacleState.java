/*
 * Base of the obstacle state machine. Each state holds its obstacle and, once per frame, returns
 * the state to use next.
 */
package sr.saveprincess.element_gameView;

/**
 * 障碍物的状态
 */
public abstract class ObstacleState {
	public Obstacle obstacle;

	public ObstacleState(Obstacle obstacle) {
		this.obstacle = obstacle;
	}

	/**
	 * 每帧决定下一个状态
	 */
	public abstract ObstacleState toNextState();
}

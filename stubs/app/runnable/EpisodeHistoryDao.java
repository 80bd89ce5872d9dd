// Stand-in for an unidentified library component refreshed by kind 0
package app.runnable;

public class EpisodeHistoryDao {
    public void refresh(int mode) {
    }
}

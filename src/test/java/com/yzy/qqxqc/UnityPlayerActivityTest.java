/*
 * Launches the game and checks that the Unity stub recorded this activity and that the analytics
 * account was set. Place 3's ad call then shows the preloaded video, so Unity is credited with
 * "3,1" and TalkingData logs that place's event.
 */
package com.yzy.qqxqc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;
import com.util.UtilAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    @Test
    public void startPreloadsAVideoThatTheGamesAdCallShowsAndRewards() {
        UnityPlayerActivity activity = GameRun.start();
        assertEquals(activity, UnityPlayer.currentActivity);
        assertNotNull(UnityPlayerActivity.account);

        UtilAPI.Instance().sendAD(3);

        assertTrue(GameRun.await("Unity", "AdControl.AndroidCallBack: 3,1"));
        assertTrue(GameRun.logs("TalkingData").contains("event 快速购买免费升级"));
    }
}

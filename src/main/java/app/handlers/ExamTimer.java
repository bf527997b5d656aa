package app.handlers;

import android.content.Intent;
import android.os.CountDownTimer;

import java.util.Locale;

import app.ads.AdsHelper;
import ncert.class3.books.creaticx.UI.ExamActivity;
import ncert.class3.books.creaticx.UI.ResultActivity;

/**
 * Counts the exam's time down in timerText, keeping the time used in elapsedMinutes and
 * elapsedSeconds for the submit handler. When it runs out the exam is submitted, with the whole
 * limit as the time taken. It stops once the exam screen is finishing, so a left exam saves nothing.
 */
public class ExamTimer extends CountDownTimer {
    public final ExamActivity exam;

    public ExamTimer(ExamActivity exam, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.exam = exam;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (exam.isFinishing()) {
            cancel();
            return;
        }
        // whole seconds left, rounded up as a clock shows them
        long secondsLeft = (millisUntilFinished + 999) / 1000;
        long secondsUsed = exam.totalTimeMillis / 1000 - secondsLeft;
        exam.elapsedMinutes = (int) (secondsUsed / 60);
        exam.elapsedSeconds = (int) (secondsUsed % 60);
        exam.timerText.setText(String.format(Locale.US, "%02d:%02d", secondsLeft / 60, secondsLeft % 60));
    }

    @Override
    public void onFinish() {
        if (exam.isFinishing()) {
            return;
        }
        exam.timerText.setText("00:00");
        exam.sessionEditor.putInt("ttm", exam.timeLimitMinutes);
        exam.sessionEditor.putInt("tts", 0);
        exam.sessionEditor.putInt("currentchapterno", 0);
        exam.sessionEditor.apply();
        exam.saveResult();
        AdsHelper.showInterstitial(exam, new AdsHelper.AdCloseListener() {
            @Override
            public void onAdClosed() {
                exam.startActivity(new Intent(exam, ResultActivity.class));
                exam.finish();
            }
        }, "exampref");
    }
}

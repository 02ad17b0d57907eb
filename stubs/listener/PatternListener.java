// Stand-in for the listener of PatternLockView (com.andrognito.patternlockview, not served here; the
// project imports it from package listener).
package listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternListener {
    void onPatternStarted();

    void onPatternProgress(List<PatternLockView.Dot> progressPattern);

    void onPatternComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}

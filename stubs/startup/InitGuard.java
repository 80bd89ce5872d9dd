// Stands in for ThreeTenABP's AssetsZoneRulesInitializer; threetenbp reads its zone rules from its own jar here.
package startup;

import android.content.Context;

public final class InitGuard {

    public final Context context;

    public InitGuard(Context context) {
        this.context = context;
    }
}

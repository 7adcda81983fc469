package app.dalralor.ui;

import app.dalralor.MainActivity;

import lambdas.ComposableLambdas;
import runtime.Composers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Selected by id: 0 draws ConnectionRoot from autoStart; other ids wrap a new id-0 instance in
 * ConnectTheme.
 */
public final class CameraScreenContent implements Function2 {
    public final int id;
    public final MainActivity activity;

    public CameraScreenContent(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.id) {
            case 0:
                L.o_2 composer = (L.o_2) composerObject;
                // Skipped through skipToGroupEnd() only when the low two flag bits equal 2 and
                // composer.getSkipping() is true.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    boolean value = (Boolean) mainActivity.autoStart.getValue();
                    composer.startReplaceGroup(1891133534);
                    boolean changed = composer.changed(mainActivity);
                    Object onDismiss = composer.rememberedValue();
                    // Rebuilt only when the activity changed or the slot holds Composers.empty; otherwise
                    // the stored action is reused.
                    if (changed || onDismiss == Composers.empty) {
                        onDismiss = new ReleaseCameraAction(0, mainActivity);
                        composer.updateRememberedValue(onDismiss);
                    }
                    composer.end(false);
                    ConnectScreenKt.ConnectionRoot(value, (Function0) onDismiss, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                L.o_2 themeComposer = (L.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !themeComposer.getSkipping()) {
                    ConnectScreenKt.ConnectTheme(ComposableLambdas.rememberLambda(1587817203, new CameraScreenContent(mainActivity, 0), themeComposer), themeComposer, 6);
                    break;
                } else {
                    themeComposer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}

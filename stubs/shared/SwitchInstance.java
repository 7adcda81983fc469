// Stand-in: the R8-merged class ConnectScreenKt calls shared.SwitchInstance: kind 23 is activity's RequestMultiplePermissions contract (handed on to the real one), kind 0 is ui-graphics' RectangleShape.
package shared;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SwitchInstance extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract delegate;

    public SwitchInstance(int kind) {
        this.kind = kind;
        // Only kind 23 gets a delegate, so for kind 0 every contract method throws
        // NullPointerException, while the real RectangleShape is not a contract at all.
        this.delegate = kind == 23 ? new ActivityResultContracts.RequestMultiplePermissions() : null;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }
}

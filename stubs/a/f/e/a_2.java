// Stand-in for the compat library's context helpers: each hands on to the Context's own call.
package a.f.e;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class a_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    public static void a(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}

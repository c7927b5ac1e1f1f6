/*
 * Turns three broadcast actions into screen state on the monitor it was built with. One action
 * marks the screen off. The other two mark it on, and one of those counts only when the
 * KeyguardManager exists and is not restricting input. Any other action, or a null intent, leaves
 * the state unchanged.
 */
package app.webbridge;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import runtime.strings.StringDecryptor;

class ScreenReceiver extends BroadcastReceiver {
        /**
         * Set once at construction; every result goes to its setScreenOff.
         */
        final ScreenStateMonitor monitor;

        ScreenReceiver(ScreenStateMonitor monitor) {
            this.monitor = monitor;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (StringDecryptor.decryptString("599705126a98c616da5222e4153975129bb5c1ad4b96a40544d305e07f637b70864b4ecbd24dfdf58c2253e202ffe827").equals(intent.getAction())) {
                monitor.setScreenOff(true);
            } else {
                // This action skips the keyguard check and marks the screen on at once.
                if (!StringDecryptor.decryptString("599705126a98c616da5222e415397512f9d67360099aa99b50f6ae9a6b8e03c6b1dd7cc85cb069878f68b1cde287da34").equals(intent.getAction())) {
                    if (!StringDecryptor.decryptString("599705126a98c616da5222e41539751224c8fb4ae3b62e69765f14e721be7fa1").equals(intent.getAction())) {
                        return;
                    }
                    // ignore while the keyguard still restricts input
                    KeyguardManager kgm = (KeyguardManager) context.getSystemService(StringDecryptor.decryptString("54dd28204e108336c07631dbc0c2a423"));
                    // A missing KeyguardManager is handled the same way as restricted input: the
                    // state stays as it was.
                    if (kgm == null || kgm.inKeyguardRestrictedInputMode()) {
                        return;
                    }
                }
                monitor.setScreenOff(false);
            }
        }
    }

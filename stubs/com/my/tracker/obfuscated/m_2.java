// Stand-in for the myTracker SDK: com.my.tracker.obfuscated.m_2 (internal; only the members the app names).
package com.my.tracker.obfuscated;

import java.util.List;

public class m_2 {
    public interface b_2 {
        void a(List<?> list);
    }
}

/*
 * Gson TypeToken subclass that captures List<Leaderbord>, so the element type is available at run
 * time.
 */
package com.welritia.bidwhistoffline;

import com.data.Leaderbord;
import com.google.gson.reflect.TypeToken;

import java.util.List;

        class DashBoard$8$1 extends TypeToken<List<Leaderbord>> {
            public DashBoard$8$1() {
            }
        }

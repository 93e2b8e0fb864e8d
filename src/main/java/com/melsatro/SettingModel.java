/*
 * Shared binding observable created on the first getInstance call; refresh notifies observers of
 * property id 40 so that bound views re-read their values.
 */
package com.melsatro;

import com.welritia.bidwhistoffline.DataBindingListener;

public class SettingModel extends DataBindingListener {

    private static SettingModel instance;

    public static SettingModel getInstance(){

        if(instance == null){
            instance = new SettingModel();
        }

        return instance;
    }

    public final void refresh(){
        notifyPropertyChanged(40);
    }
}

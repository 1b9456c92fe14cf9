/*
 * Collector that checks a theme bean, saves its skin background and type to MMKVStore, then
 * forwards its Configs downstream.
 */
package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.room.Configs
import com.lannonex.fenbevo.data.model.home.room.HomeBackgroundThemeBean
import com.lannonex.utils.store.MMKVStore
import kotlinx.coroutines.flow.FlowCollector

class AppRepositoryGetHomeSkinConfigMapCollector(private val downstream : FlowCollector<Configs>) :
        FlowCollector<HomeBackgroundThemeBean>
{
    
    override suspend fun emit(value : HomeBackgroundThemeBean)
    {
        // Each of these three dereferences throws NullPointerException on a null value, ending the
        // collection before anything is stored or emitted.
        val configs : Configs = value.configs!!
        val indexUnderImg : String = configs.indexUnderImg!!
        val skinType : String = configs.skinType!!
        // store the skin values so the catch handler can fall back to them
        MMKVStore.put("app_skin_background" , indexUnderImg)
        MMKVStore.put("app_skin_type" , skinType)
        // Emission comes after both writes, so the stored values are current even when the
        // downstream collector throws.
        downstream.emit(configs)
        
    }
    
}

/*
 * Gets a ComplaintStatusMapper from MapperModule.createGalleryMapper, which takes no inputs. If
 * that call returns null, Dagger's Preconditions throws NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.ComplaintStatusMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ComplaintStatusMapperProvider implements Factory {

    public static ComplaintStatusMapper provideComplaintStatusMapper(MapperModule mapperModule) {
        return (ComplaintStatusMapper) Preconditions.checkNotNullFromProvides(mapperModule.createGalleryMapper());

    }
}

package com.welritia.bidwhistoffline;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The element lists of the descriptors ProviderFunction builds (kotlinx.serialization's
 * descriptor builder blocks): kind 8 an object's (no elements, no annotations: kotlin.Unit's
 * serializer carries none), kind 10 a polymorphic value's ("type", its class name, then "value",
 * a contextual descriptor named after the base class); any other kind adds nothing.
 */
public final class ListAppender extends Lambda implements Function1 {
    public final Object serializer;
    public final int kind;

    public ListAppender(Object serializer, int kind) {
        super(1);
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
        if (kind == 8) {
            builder.setAnnotations(Collections.emptyList());
        } else if (kind == 10) {
            builder.element("type", StringSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            String name = "kotlinx.serialization.Polymorphic<" + ((PolymorphicSerializer) serializer).getBaseClass().getSimpleName() + ">";
            builder.element("value", SerialDescriptorsKt.buildSerialDescriptor(name, SerialKind.CONTEXTUAL.INSTANCE,
                    new SerialDescriptor[0], new ListAppender(null, 0)), Collections.emptyList(), false);
            builder.setAnnotations(Collections.emptyList());
        }
        return Unit.INSTANCE;
    }
}

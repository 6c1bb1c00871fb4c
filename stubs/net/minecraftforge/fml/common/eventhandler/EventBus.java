package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

// Stand-in for Forge's event bus: an event reaches the @SubscribeEvent methods that take its type.
public class EventBus {
  private final List<Object> targets = new ArrayList<>();

  public void register(Object target) {
    if (!targets.contains(target)) {
      targets.add(target);
    }
  }

  /**
   * No priorities or cancelling here; Forge sorts listeners by EventPriority and returns whether
   * the event was cancelled.
   */
  public void post(Object event) {
    for (Object target : targets) {
      for (Method method : target.getClass().getMethods()) {
        if (method.isAnnotationPresent(SubscribeEvent.class) && !Modifier.isStatic(method.getModifiers())
            && method.getParameterTypes()[0].isInstance(event)) {
          try {
            method.invoke(target, event);
          } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
          }
        }
      }
    }
  }
}

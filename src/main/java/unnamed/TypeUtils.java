/*
 * Reflection helpers over java.lang.reflect.Type for structural equality, raw types, names and
 * resolving type variables against a concrete context type. findSupertype walks the class and
 * interface hierarchy to the generic form in which a supertype is declared, and resolveType
 * replaces class type variables with the actual arguments found that way, recursing into arrays,
 * parameterized types and wildcards. getCollectionItemType and resolveSupertype chain the two
 * after passing a subtype check to t.e, and rebuilt types are created as cr, dr or er.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;

public abstract class TypeUtils {
   /**
    * Empty lower-bound array for wildcards rebuilt from an upper bound.
    */
   public static final Type[] emptyTypes = new Type[0];

   /**
    * Compares structure, not implementation class: parameterized types need same-or-equal owners,
    * equal raw types and element-wise equal arguments, arrays recurse on their components,
    * wildcards compare both bound arrays, and type variables need the same declaration object and
    * name. Kinds are not mixed, so String[].class and a GenericArrayType of String are unequal,
    * and null equals only null.
    */
   public static boolean typeEquals(Type a, Type b) {
      return a == b || a instanceof Class && a.equals(b) || a instanceof ParameterizedType && b instanceof ParameterizedType && (((ParameterizedType)a).getOwnerType() == ((ParameterizedType)b).getOwnerType() || ((ParameterizedType)a).getOwnerType() != null && ((ParameterizedType)a).getOwnerType().equals(((ParameterizedType)b).getOwnerType())) && ((ParameterizedType)a).getRawType().equals(((ParameterizedType)b).getRawType()) && Arrays.equals(((ParameterizedType)a).getActualTypeArguments(), ((ParameterizedType)b).getActualTypeArguments()) || a instanceof GenericArrayType && b instanceof GenericArrayType && typeEquals(((GenericArrayType)a).getGenericComponentType(), ((GenericArrayType)b).getGenericComponentType()) || a instanceof WildcardType && b instanceof WildcardType && Arrays.equals(((WildcardType)a).getUpperBounds(), ((WildcardType)b).getUpperBounds()) && Arrays.equals(((WildcardType)a).getLowerBounds(), ((WildcardType)b).getLowerBounds()) || a instanceof TypeVariable && b instanceof TypeVariable && ((TypeVariable)a).getGenericDeclaration() == ((TypeVariable)b).getGenericDeclaration() && ((TypeVariable)a).getName().equals(((TypeVariable)b).getName());
   }

   /**
    * E.g. for ArrayList<String> the walk reaches a Collection<E> declaration whose E resolves to
    * String, and that first argument is returned; a class implementing raw Collection resolves to
    * a Class, so Object.class is returned.
    */
   public static Type getCollectionItemType(Type collectionType, Class<?> targetType) {
      t.e(Collection.class.isAssignableFrom(targetType));
      Type collectionSupertype = resolveType(collectionType, targetType, findSupertype(collectionType, targetType, Collection.class));
      if (collectionSupertype instanceof WildcardType) {
         collectionSupertype = ((WildcardType)collectionSupertype).getUpperBounds()[0];
      }
      if (collectionSupertype instanceof ParameterizedType) {
         return ((ParameterizedType)collectionSupertype).getActualTypeArguments()[0];
      }
      return Object.class;
   }

   /**
    * Returns toResolve itself when nothing inside it changes, and the identity checks below rely
    * on that to rebuild only what changed; null and other Type kinds fall through unchanged.
    */
   public static Type resolveType(Type context, Class<?> contextRawType, Type toResolve) {
      while (true) {
         if (toResolve instanceof TypeVariable) {
            TypeVariable typeVariable = (TypeVariable) toResolve;
            GenericDeclaration declaration = typeVariable.getGenericDeclaration();
            Class classOrInterface = declaration instanceof Class ? (Class) declaration : null;
            Type resolved = typeVariable;
            if (classOrInterface != null) {
               // Variables of methods or constructors, or a raw context with no parameterized
               // supertype, leave the variable unresolved.
               Type ancestorOwnerType = findSupertype(context, contextRawType, classOrInterface);
               if (ancestorOwnerType instanceof ParameterizedType) {
                  ParameterizedType ownerParameterizedType = (ParameterizedType) ancestorOwnerType;
                  TypeVariable[] typeParameters = classOrInterface.getTypeParameters();
                  int i = 0;

                  while (true) {
                     if (i >= typeParameters.length) {
                        throw new NoSuchElementException();
                     }

                     // The position among the declaring class's parameters picks the argument,
                     // e.g. V of Map<K, V> takes the argument at index 1.
                     if (typeVariable.equals(typeParameters[i])) {
                        resolved = ownerParameterizedType.getActualTypeArguments()[i];
                        break;
                     }

                     ++i;
                  }
               }
            }

            if (resolved == typeVariable) {
               return resolved;
            }

            // Resolved to another type; resolve that one in turn.
            toResolve = resolved;
            continue;
         }

         if (toResolve instanceof Class) {
            Class original = (Class) toResolve;
            if (original.isArray()) {
               Class componentType = original.getComponentType();
               Type newComponentType = resolveType(context, contextRawType, componentType);
               // A Class component resolves to itself, so a Class array comes back unchanged.
               return componentType == newComponentType ? original : new cr(newComponentType);
            }
         }

         if (toResolve instanceof GenericArrayType) {
            GenericArrayType original1 = (GenericArrayType) toResolve;
            Type componentType1 = original1.getGenericComponentType();
            Type newComponentType1 = resolveType(context, contextRawType, componentType1);
            return componentType1 == newComponentType1 ? original1 : new cr(newComponentType1);
         }

         if (toResolve instanceof ParameterizedType) {
            ParameterizedType original2 = (ParameterizedType) toResolve;
            Type ownerType1 = original2.getOwnerType();
            Type newOwnerType = resolveType(context, contextRawType, ownerType1);
            boolean changed = newOwnerType != ownerType1;
            Type[] args = original2.getActualTypeArguments();
            int argCount = args.length;

            for (int i = 0; i < argCount; ++i) {
               Type resolvedTypeArgument = resolveType(context, contextRawType, args[i]);
               if (resolvedTypeArgument != args[i]) {
                  // Cloned before the first write, so the array taken from original2 is not
                  // modified.
                  if (!changed) {
                     args = args.clone();
                     changed = true;
                  }

                  args[i] = resolvedTypeArgument;
               }
            }

            return changed ? new dr(newOwnerType, original2.getRawType(), args) : original2;
         }

         if (toResolve instanceof WildcardType) {
            WildcardType original3 = (WildcardType) toResolve;
            Type[] lowerBounds = original3.getLowerBounds();
            Type[] upperBounds = original3.getUpperBounds();
            // Lower bounds come first because a super-bounded wildcard also reports Object as its
            // one upper bound; e.g. ? super T with T resolving to String gives an er with upper
            // Object.class and lower String.
            if (lowerBounds.length == 1) {
               Type newLowerBound = resolveType(context, contextRawType, lowerBounds[0]);
               if (newLowerBound != lowerBounds[0]) {
                  return new er(new Type[]{Object.class}, newLowerBound instanceof WildcardType ? ((WildcardType)newLowerBound).getLowerBounds() : new Type[]{newLowerBound});
               }
            } else if (upperBounds.length == 1) {
               Type newUpperBound = resolveType(context, contextRawType, upperBounds[0]);
               if (newUpperBound != upperBounds[0]) {
                  return new er(newUpperBound instanceof WildcardType ? ((WildcardType)newUpperBound).getUpperBounds() : new Type[]{newUpperBound}, emptyTypes);
               }
            }

            return original3;
         }

         return toResolve;
      }
   }

   public static int hashCodeOrZero(Object o) {
      return o != null?o.hashCode():0;
   }

   /**
    * Class arrays become nested cr instances, e.g. String[][] wraps String.class twice, while the
    * other three kinds are rebuilt from their unchanged parts; any other Type, null included, is
    * returned as is.
    */
   public static Type canonicalize(Type type) {
      if (type instanceof Class) {
         Class original = (Class)type;
         return original.isArray()?new cr(canonicalize(original.getComponentType())):original;
      } else if (type instanceof ParameterizedType) {
         ParameterizedType original1 = (ParameterizedType)type;
         return new dr(original1.getOwnerType(), original1.getRawType(), original1.getActualTypeArguments());
      } else if (type instanceof GenericArrayType) {
         GenericArrayType original2 = (GenericArrayType)type;
         return new cr(original2.getGenericComponentType());
      } else if (type instanceof WildcardType) {
         WildcardType original3 = (WildcardType)type;
         return new er(original3.getUpperBounds(), original3.getLowerBounds());
      } else {
         return type;
      }
   }

   /**
    * E.g. ArrayList<String> with List.class gives the declared List<E> with E resolved to String.
    */
   public static Type resolveSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
      t.e(supertype.isAssignableFrom(contextRawType));
      return resolveType(context, contextRawType, findSupertype(context, contextRawType, supertype));
   }

   /**
    * Only wildcards loop, taking their first upper bound, so ? super Integer gives Object.class;
    * List<String>[] gives List[].class, any type variable gives Object.class whatever its bounds,
    * and null or an unknown kind raises IllegalArgumentException.
    */
   public static Class<?> rawTypeOf(Type type) {
      while(!(type instanceof Class)) {
         if(type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType)type).getRawType();
            t.e(rawType instanceof Class);
            return (Class)rawType;
         }

         if(type instanceof GenericArrayType) {
            Class componentRawType = rawTypeOf(((GenericArrayType)type).getGenericComponentType());
            return Array.newInstance(componentRawType, 0).getClass();
         }

         if(type instanceof TypeVariable) {
            return Object.class;
         }

         if(!(type instanceof WildcardType)) {
            String className = type == null?"null":type.getClass().getName();
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, " + "or GenericArrayType, but <" + type + "> is of type " + className);
         }

         type = ((WildcardType)type).getUpperBounds()[0];
      }

      return (Class)type;
   }

   /**
    * Returns context when the raw types already match, otherwise the generic form in which
    * supertype appears: interfaces are scanned first, then the superclass chain of a class,
    * descending into the first type that is assignable to supertype. If neither finds it, the raw
    * supertype itself is returned.
    */
   private static Type findSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
		outer:
		while (supertype != contextRawType) {
			if (supertype.isInterface()) {
				Class<?>[] interfaces = contextRawType.getInterfaces();
				int len = interfaces.length;

				for (int i = 0; i < len; i++) {
					if (interfaces[i] == supertype) {
						// getInterfaces and getGenericInterfaces share ordering, so index i picks
						// the generic form.
						return contextRawType.getGenericInterfaces()[i];
					}

					if (supertype.isAssignableFrom(interfaces[i])) {
						context = contextRawType.getGenericInterfaces()[i];
						contextRawType = interfaces[i];
						continue outer;
					}
				}
			}

			if (!contextRawType.isInterface()) {
				while (contextRawType != Object.class) {
					Class<?> nextRawType = contextRawType.getSuperclass();
					if (nextRawType == supertype) {
						return contextRawType.getGenericSuperclass();
					}

					if (supertype.isAssignableFrom(nextRawType)) {
						context = contextRawType.getGenericSuperclass();
						contextRawType = nextRawType;
						continue outer;
					}

					contextRawType = nextRawType;
				}
			}

			return supertype;
		}

		return context;
	}

   public static String typeName(Type type) {
      return type instanceof Class?((Class)type).getName():type.toString();
   }

   public static Type componentTypeOf(Type arrayType) {
      // Input that is not a GenericArrayType is cast to Class, so other kinds throw
      // ClassCastException and a non-array class yields null.
      return arrayType instanceof GenericArrayType?((GenericArrayType)arrayType).getGenericComponentType():((Class)arrayType).getComponentType();
   }

   public static void checkNotPrimitive(Type type) {
      // Only a primitive Class such as int.class makes the condition false; other Type kinds count
      // as non-primitive.
      t.e(!(type instanceof Class) || !((Class)type).isPrimitive());
   }
}

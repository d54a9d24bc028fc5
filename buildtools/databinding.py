"""Data binding's build step, as the Android build does it (called by android.py).

A layout under src/main/res/layout whose root is <layout> is a binding layout: its copy for aapt
loses the <layout>/<data> wrapper and the @{...} expressions, and its root view gets the tag
"layout/<name>_0"; <include>s of binding layouts get a bound parent (tag "binding_N").
For each binding layout whose XBinding / XBindingImpl class is not in src/main/java, the class is
written into the build's sources: a field per view with an id (named as data binding names them),
the include's binding for an <include> of a binding layout, and the <variable>s with setters.
Expressions are not evaluated by written classes: a layout that needs them has its classes in
src/main/java. Also writes what the Android build generates for the runtime:
androidx.databinding.DataBindingComponent and androidx.databinding.DataBinderMapperImpl.
"""
import os
import re
import shutil
import xml.etree.ElementTree as ET

A = "{http://schemas.android.com/apk/res/android}"
NAMESPACES = {"android": "http://schemas.android.com/apk/res/android",
              "app": "http://schemas.android.com/apk/res-auto",
              "tools": "http://schemas.android.com/tools"}
for _prefix, _uri in NAMESPACES.items():
    ET.register_namespace(_prefix, _uri)

VIEW_PACKAGES = {"fragment": "android.view", "View": "android.view", "ViewGroup": "android.view", "SurfaceView": "android.view",
                 "TextureView": "android.view", "ViewStub": "android.view", "WebView": "android.webkit"}


def pascal(name):
    return "".join(p[:1].upper() + p[1:] for p in name.split("_") if p)


def field_name(view_id):
    parts = [p for p in view_id.split("_") if p]
    return parts[0] + "".join(p[:1].upper() + p[1:] for p in parts[1:])


def view_class(tag):
    if "." in tag:
        return tag
    if tag == "fragment":
        return "android.view.View"
    return VIEW_PACKAGES.get(tag, "android.widget") + "." + tag


def strip_id(value):
    m = re.match(r"@\+?id/(\w+)$", value or "")
    return m.group(1) if m else None


class Layout:
    def __init__(self, name, path):
        self.name = name
        self.path = path
        self.tree = ET.parse(path)
        top = self.tree.getroot()
        self.variables = []  # (name, type)
        imports = {}
        data = top.find("data")
        if data is not None:
            for imp in data.findall("import"):
                t = imp.get("type")
                imports[imp.get("alias") or t.split(".")[-1]] = t
            for var in data.findall("variable"):
                t = var.get("type").replace("&lt;", "<").replace("&gt;", ">")
                self.variables.append((var.get("name"), imports.get(t, t)))
        self.root = next(child for child in top if child.tag != "data")


def process(res_dir, out_dir, src_java, base_layouts, br_ids):
    """Copies res_dir to out_dir for aapt and returns the binding classes to write: {path: text}."""
    shutil.rmtree(out_dir, ignore_errors=True)
    shutil.copytree(res_dir, out_dir)
    layouts = {}
    for folder in sorted(os.listdir(res_dir)):
        if not folder.startswith("layout"):
            continue
        for name in sorted(os.listdir(os.path.join(res_dir, folder))):
            path = os.path.join(res_dir, folder, name)
            if name.endswith(".xml") and ET.parse(path).getroot().tag == "layout":
                layouts.setdefault(name[:-4], []).append((folder, Layout(name[:-4], path)))
    sources = {}
    for name, variants in layouts.items():
        package = "com.base" if name in base_layouts else "com.telrovex.karats"
        cls = pascal(name) + "Binding"
        own = os.path.join(src_java, *package.split("."), "databinding")
        write_binding = not os.path.exists(os.path.join(own, cls + ".java"))
        write_impl = not os.path.exists(os.path.join(own, cls + "Impl.java"))
        for folder, layout in variants:
            plan = plan_bindings(layout, layouts, base_layouts, auto_tags=write_impl)
            if not write_binding:
                fit_committed_binding(plan, os.path.join(own, cls + ".java"))
            out = os.path.join(out_dir, folder, name + ".xml")
            strip(layout, name)
            layout.tree._setroot(layout.root)
            layout.tree.write(out, encoding="utf-8", xml_declaration=True)
        gen = os.path.join(package.replace(".", "/"), "databinding")
        if write_binding and not write_impl:
            plan = plan_from_impl(os.path.join(own, cls + "Impl.java"))
        if write_binding:
            sources[os.path.join(gen, cls + ".java")] = binding_class(package, cls, name, plan)
        if write_impl:
            sources[os.path.join(gen, cls + "Impl.java")] = impl_class(package, cls, plan, br_ids)
    return sources


def plan_bindings(layout, layouts, base_layouts, auto_tags):
    """Numbers the bound views: 0 the root, then include parents, then views with ids."""
    fields = []  # (field, java type, slot)
    includes = {}  # parent slot -> [(layout name, slot)]
    ids = []  # (id, slot)
    parents = {}
    for parent in layout.root.iter():
        for child in parent:
            parents[child] = parent
    slot = 1
    tagged = {layout.root: 0}
    if auto_tags:
        for view in layout.root.iter("include"):
            target = (view.get("layout") or "").replace("@layout/", "")
            if target in layouts and strip_id(view.get(A + "id")):
                parent = parents.get(view, layout.root)
                if parent not in tagged:
                    tagged[parent] = slot
                    parent.set(A + "tag", f"binding_{slot}")
                    slot += 1
    for view in layout.root.iter():
        view_id = strip_id(view.get(A + "id"))
        if not view_id or view is layout.root and view.tag == "merge":
            continue
        if view.tag == "include":
            target = (view.get("layout") or "").replace("@layout/", "")
            if target in layouts:
                pkg = "com.base" if target in base_layouts else "com.telrovex.karats"
                includes.setdefault(tagged.get(parents.get(view, layout.root), 0), []).append((target, slot, pkg))
                fields.append((field_name(view_id), f"{pkg}.databinding.{pascal(target)}Binding", slot))
                slot += 1
                continue
            java_type = "android.view.View"
        else:
            java_type = view_class(view.tag)
        if view in tagged:
            fields.append((field_name(view_id), java_type, tagged[view]))
            continue
        fields.append((field_name(view_id), java_type, slot))
        ids.append((view_id, slot))
        slot += 1
    fields.sort(key=lambda f: f[0])
    return {"fields": fields, "includes": includes, "ids": ids, "slots": slot,
            "tagged": sorted(s for s in tagged.values() if s), "variables": layout.variables}


def fit_committed_binding(plan, path):
    """An Impl written for a committed binding class takes that class's fields and variables."""
    text = open(path, encoding="utf-8").read()
    m = re.search(r"protected \w+\(\s*Object _bindingComponent,\s*View _root,\s*int _localFieldCount(.*?)\)\s*\{", text, re.S)
    slots = {field: slot for field, _, slot in plan["fields"]}
    fields = []
    for param in [p.strip() for p in m.group(1).split(",") if p.strip()]:
        java_type, field = param.rsplit(None, 1)
        imported = re.search(r"import ([\w.]+\." + re.escape(java_type) + r");", text)
        fields.append((field, imported.group(1) if imported else java_type, slots.get(field)))
    plan["fields"] = fields

    def qualified(java_type):
        imported = re.search(r"import ([\w.]+\." + re.escape(java_type) + r");", text)
        return imported.group(1) if imported else java_type
    plan["variables"] = [(name[:1].lower() + name[1:], qualified(java_type)) for name, java_type in
                         re.findall(r"public abstract void set(\w+)\(\s*(?:@Nullable\s+)?([\w.<>]+) \w+\)", text)]


def plan_from_impl(path):
    """A binding class for a committed Impl: the fields its super call passes, in that order (data
    binding orders them by name), and the variables it sets."""
    text = open(path, encoding="utf-8").read()
    call = re.search(r"super\(bindingComponent, root, \d+(.*?)\);", text, re.S).group(1)
    types = re.findall(r"\(([\w.]+)\) bindings\[\d+\]", call)
    names = {field_name(i) for i in re.findall(r"sViewsWithIds\.put\(R\.id\.(\w+), \d+\)", text)}
    names |= set(re.findall(r"this\.(\w+)\.setTag\(null\)", text))
    names |= set(re.findall(r"setContainedBinding\(this\.(\w+)\)", text))
    names = sorted(n for n in names if not re.match(r"m?boundView\d+$", n))
    if len(names) != len(types):
        raise SystemExit(f"databinding.py: {path}: {len(types)} fields in the super call, names {names}")
    variables = [(v[:1].lower() + v[1:], t) for v, t in
                 re.findall(r"public void set(\w+)\(@Nullable ([\w.<>]+) \w+\)", text) if v != "LifecycleOwner"]
    return {"fields": [(n, t, None) for n, t in zip(names, types)], "variables": variables}


def strip(layout, name):
    for view in layout.root.iter():
        for key in list(view.attrib):
            if "@{" in view.attrib[key] or "@={" in view.attrib[key]:
                del view.attrib[key]
    if layout.root.get(A + "tag") is None:
        layout.root.set(A + "tag", f"layout/{name}_0")


def binding_class(package, cls, name, plan):
    fields = plan["fields"]
    lines = [f"package {package}.databinding;", "",
             "import android.view.LayoutInflater;", "import android.view.View;", "import android.view.ViewGroup;",
             "import androidx.annotation.NonNull;", "import androidx.annotation.Nullable;",
             "import androidx.databinding.Bindable;", "import androidx.databinding.DataBindingUtil;",
             "import androidx.databinding.ViewDataBinding;", f"import {package}.R;", "",
             f"public abstract class {cls} extends ViewDataBinding {{"]
    for field, java_type, _ in fields:
        lines += ["  @NonNull", f"  public final {java_type} {field};", ""]
    for var, java_type in plan["variables"]:
        lines += ["  @Bindable", f"  protected {java_type} m{var[:1].upper() + var[1:]};", ""]
    params = "".join(f", {t} {f}" for f, t, _ in fields)
    lines.append(f"  protected {cls}(Object _bindingComponent, View _root, int _localFieldCount{params}) {{")
    lines.append("    super(_bindingComponent, _root, _localFieldCount);")
    lines += [f"    this.{f} = {f};" for f, _, _ in fields]
    lines += ["  }", ""]
    for var, java_type in plan["variables"]:
        cap = var[:1].upper() + var[1:]
        lines += [f"  public abstract void set{cap}(@Nullable {java_type} {var});", "",
                  "  @Nullable", f"  public {java_type} get{cap}() {{", f"    return m{cap};", "  }", ""]
    lines += [
        f"  @NonNull",
        f"  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {{",
        f"    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());", "  }", "",
        f"  @NonNull @Deprecated",
        f"  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {{",
        f"    return ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{name}, root, attachToRoot, component);", "  }", "",
        f"  @NonNull",
        f"  public static {cls} inflate(@NonNull LayoutInflater inflater) {{",
        f"    return inflate(inflater, DataBindingUtil.getDefaultComponent());", "  }", "",
        f"  @NonNull @Deprecated",
        f"  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {{",
        f"    return ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{name}, null, false, component);", "  }", "",
        f"  public static {cls} bind(@NonNull View view) {{",
        f"    return bind(view, DataBindingUtil.getDefaultComponent());", "  }", "",
        f"  @Deprecated",
        f"  public static {cls} bind(@NonNull View view, @Nullable Object component) {{",
        f"    return ({cls})bind(component, view, R.layout.{name});", "  }", "}", ""]
    return "\n".join(lines)


def impl_class(package, cls, plan, br_ids):
    lines = [f"package {package}.databinding;", "",
             "import android.util.SparseIntArray;", "import android.view.View;",
             "import androidx.annotation.Nullable;", "import androidx.databinding.DataBindingComponent;",
             "import androidx.databinding.ViewDataBinding;", f"import {package}.R;", "",
             f"public class {cls}Impl extends {cls} {{",
             "  private static final ViewDataBinding.IncludedLayouts sIncludes;",
             "  private static final SparseIntArray sViewsWithIds;", "",
             "  static {"]
    if plan["includes"]:
        lines.append(f"    sIncludes = new ViewDataBinding.IncludedLayouts({plan['slots']});")
        for parent, incs in sorted(plan["includes"].items()):
            names = ", ".join(f'"{n}"' for n, _, _ in incs)
            slots = ", ".join(str(s) for _, s, _ in incs)
            ids = ", ".join(f"{pkg}.R.layout.{n}" for n, _, pkg in incs)
            lines.append(f"    sIncludes.setIncludes({parent}, new String[] {{{names}}}, new int[] {{{slots}}}, new int[] {{{ids}}});")
    else:
        lines.append("    sIncludes = null;")
    lines.append("    sViewsWithIds = new SparseIntArray();")
    lines += [f"    sViewsWithIds.put(R.id.{view_id}, {slot});" for view_id, slot in plan["ids"]]
    lines += ["  }", "", "  private long mDirtyFlags = -1L;", "",
              f"  public {cls}Impl(@Nullable DataBindingComponent bindingComponent, View root) {{",
              f"    this(bindingComponent, root, mapBindings(bindingComponent, root, {plan['slots']}, sIncludes, sViewsWithIds));",
              "  }", "",
              f"  private {cls}Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {{"]
    args = "".join(f", ({t}) bindings[{s}]" if s is not None else f", ({t}) null" for _, t, s in plan["fields"])
    lines.append(f"    super(bindingComponent, root, 0{args});")
    lines.append("    ((View) bindings[0]).setTag(null);")
    lines += [f"    ((View) bindings[{s}]).setTag(null);" for s in plan["tagged"]]
    for field, java_type, slot in plan["fields"]:
        if java_type.endswith("Binding") and slot is not None:
            lines.append(f"    setContainedBinding(this.{field});")
    lines += ["    setRootTag(root);", "    invalidateAll();", "  }", "",
              "  @Override", "  public void invalidateAll() {", "    synchronized(this) {", "      mDirtyFlags = 0x1L;", "    }",
              "    requestRebind();", "  }", "",
              "  @Override", "  public boolean hasPendingBindings() {", "    synchronized(this) {",
              "      if (mDirtyFlags != 0) {", "        return true;", "      }", "    }"]
    for field, java_type, slot in plan["fields"]:
        if java_type.endswith("Binding") and slot is not None:
            lines += [f"    if (this.{field}.hasPendingBindings()) {{", "      return true;", "    }"]
    lines += ["    return false;", "  }", "",
              "  @Override", "  public boolean setVariable(int variableId, @Nullable Object variable) {"]
    for var, java_type in plan["variables"]:
        if var not in br_ids:
            raise SystemExit(f"databinding.py: variable {var} of {cls} is not in com.base.BR")
        boxed = {"boolean": "Boolean", "int": "Integer", "long": "Long", "float": "Float", "double": "Double"}.get(java_type)
        cast = f"({boxed}) variable" if boxed else f"({java_type}) variable"
        lines += [f"    if ({br_ids[var]} == variableId) {{", f"      set{var[:1].upper() + var[1:]}({cast});",
                  "      return true;", "    }"]
    lines += ["    return false;", "  }", ""]
    for var, java_type in plan["variables"]:
        cap = var[:1].upper() + var[1:]
        lines += [f"  public void set{cap}(@Nullable {java_type} {var}) {{", f"    this.m{cap} = {var};",
                  "    synchronized(this) {", "      mDirtyFlags |= 0x1L;", "    }", "    requestRebind();", "  }", ""]
    lines += ["  @Override", "  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {",
              "    return false;", "  }", "",
              "  @Override", "  protected void executeBindings() {", "    synchronized(this) {", "      mDirtyFlags = 0;", "    }"]
    for field, java_type, slot in plan["fields"]:
        if java_type.endswith("Binding") and slot is not None:
            lines.append(f"    executeBindingsOn({field});")
    lines += ["  }", "}", ""]
    return "\n".join(lines)


RUNTIME = {
    "androidx/databinding/DataBindingComponent.java": """package androidx.databinding;

/** Written by the build, as the Android build does: no binding adapter here needs an instance. */
public interface DataBindingComponent {
}
""",
    "androidx/databinding/DataBinderMapperImpl.java": """package androidx.databinding;

/** Written by the build, as the Android build does: the app's mapper, which names its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new %s.DataBinderMapperImpl());
  }
}
""",
}
